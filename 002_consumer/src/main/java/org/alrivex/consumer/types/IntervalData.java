/*
 * Models an interval over a boundary type as a data node with four children: min, max and two
 * Boolean flags saying whether each bound belongs to the interval. IntervalType fixes the child
 * keys, either the defaults or a caller's Keys mapping, and every getter and setter looks its key
 * up through the type. Bounds can be set one at a time, filled in order through add, or parsed
 * from a string or a two-element array. In the overlap and containment tests a missing bound means
 * no limit on that side, and id() prints the interval in bracket form from the bounds' own ids.
 */
package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.ScalarType;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;

public class IntervalData extends GenericData implements Data, Interval {


	/**
	 * Supplies the four child key names, so an interval can be stored under names other than the
	 * defaults.
	 */
	public static interface Keys {
		public String min();
		public String max();
		public String minIncl();
		public String maxIncl();
	}

	public static class IntervalType extends GenericType implements org.alrivex.consumer.api.Type {

		final GenericType boundaryType;

		public static class DefaultKeys implements Keys {
			public String min() { return "min"; } //$NON-NLS-1$
			public String max() { return "max"; } //$NON-NLS-1$
			public String minIncl() { return "min-incl"; } //$NON-NLS-1$
			public String maxIncl() { return "max-incl"; } //$NON-NLS-1$
		}

		private Keys myKeys = new DefaultKeys();

		public synchronized Keys KEYS() {
			return myKeys;
		}

		/**
		 * Every key of a given mapping is checked before any child type is registered; a null
		 * mapping keeps DefaultKeys ("min", "max", "min-incl", "max-incl").
		 */
		public IntervalType(String typeName, GenericType boundaryType, Keys mapping) throws ArgumentException  {
			super(typeName);
			this.boundaryType = boundaryType;
			if (mapping != null) {
				if (mapping.minIncl()==null) {
					throw new ArgumentException("intervaltype: 'minincl' key must not be null"); //$NON-NLS-1$
				}
				if (mapping.min()==null) {
					throw new ArgumentException("intervaltype: 'min' key must not be null"); //$NON-NLS-1$
				}
				if (mapping.maxIncl()==null) {
					throw new ArgumentException("intervaltype: 'maxincl' key must not be null"); //$NON-NLS-1$
				}
				if (mapping.max()==null) {
					throw new ArgumentException("intervaltype: 'max' key must not be null"); //$NON-NLS-1$
				}
				myKeys = mapping;
			}

			// Both bounds take the boundary type and both flags take the Boolean type, so values
			// put under these keys are typed accordingly.
			childrenTypes().put(KEYS().min(), boundaryType);
			childrenTypes().put(KEYS().max(), boundaryType);
			childrenTypes().put(KEYS().minIncl(),(new BooleanData()).type());
			childrenTypes().put(KEYS().maxIncl(),(new BooleanData()).type());
			try {
				// The argument is an IntervalType, so this resolves to the protected constructor
				// and does not wrap this type as a boundary type again.
				setNeutralData(new IntervalData(this));
			} catch (ImmutableException ex) {
				getLogger().warn("unexpected "+ex,ex); //$NON-NLS-1$
			}
		}

		public IntervalType(String typeName, GenericType boundaryType) throws ArgumentException  {
			this(typeName,boundaryType,null);
		}

		public IntervalType(GenericType boundaryType) throws ArgumentException {
			// Names the type after its boundary type, e.g. "type_integer" gives
			// "type_integer_interval".
			this(boundaryType.typeName()+"_interval",boundaryType); //$NON-NLS-1$
		}


		public synchronized Type elementsType() {
			return boundaryType;
		}

		public boolean isList() {
			return false;
		}

		public synchronized String toString() {
			return "IntervalData.IntervalType(boundaryType="+boundaryType+" "+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

	}


	/**
	 * The argument is the boundary type, not an interval type: it is wrapped in a new IntervalType
	 * each time.
	 */
	public IntervalData(GenericType type) throws ArgumentException {
		this(new IntervalType(type));
	}


	protected IntervalData(IntervalType type) throws ArgumentException {
		super(type);
		// initialize children
		setMinIncl(true);
		setMaxIncl(true);
	}


	/**
	 * Null bounds are left unset and mean no limit; the flags given here overwrite the inclusive
	 * defaults.
	 */
	public IntervalData(GenericType type, ScalarData min, ScalarData max, boolean minIncl, boolean maxIncl) throws ConsumerException {
		this(type);
		if (min!=null) setMin(min);
		if (max!=null) setMax(max);
		setMinIncl(minIncl);
		setMaxIncl(maxIncl);
	}


	public synchronized String toString() {
		return "IntervalData(min="+getMin()+" max="+getMax()+" minincl="+getMinInclusive()+" maxincl="+getMaxInclusive()+" "+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	public synchronized ScalarData getMin() {
		// Returns null while no minimum has been set, which the tests below treat as unbounded.
		return (ScalarData)children().get(((IntervalType)type()).KEYS().min());
	}

	public synchronized ScalarData getMax() {
		return (ScalarData)children().get(((IntervalType)type()).KEYS().max());
	}

	public synchronized boolean getMinInclusive() {
		return ((BooleanData)children().get(((IntervalType)type()).KEYS().minIncl())).getVal();
	}

	public synchronized boolean getMaxInclusive() {
		return ((BooleanData)children().get(((IntervalType)type()).KEYS().maxIncl())).getVal();
	}


	public synchronized void setMax(Object max) throws ConsumerException {
		put(((IntervalType)type()).KEYS().max(),max);
	}
	public synchronized void setMaxIncl(boolean maxIncl) {
		try {
			// BooleanData's ArgumentException is turned into an unchecked exception after logging,
			// so this overload declares no checked exception.
			put(((IntervalType)type()).KEYS().maxIncl(),new BooleanData(maxIncl));
		} catch (ArgumentException ex) {
			// cannot occur since booleans are always valid !!!
			getLogger().error("booleans are always valid, but:",ex); //$NON-NLS-1$
			throw new UncheckedConsumerException(ex);
		}
	}
	public synchronized void setMaxIncl(Object maxIncl) throws ConsumerException {
		put(((IntervalType)type()).KEYS().maxIncl(),new BooleanData(maxIncl));
	}

	public synchronized void setMin(Object min) throws ConsumerException {
		put(((IntervalType)type()).KEYS().min(),min);
	}
	public synchronized void setMinIncl(boolean minIncl)  {
		try {
			put(((IntervalType)type()).KEYS().minIncl(),new BooleanData(minIncl));
		} catch (ArgumentException ex) {
			// cannot occur since booleans are always valid !!!
			getLogger().error("booleans are always valid, but:",ex); //$NON-NLS-1$
			throw new UncheckedConsumerException(ex);
		}
	}
	public synchronized void setMinIncl(Object minIncl) throws ConsumerException {
		put(((IntervalType)type()).KEYS().minIncl(),new BooleanData(minIncl));
	}



	/**
	 * Fills the minimum first and the maximum second, e.g. add(3) then add(7) gives min 3 and max
	 * 7; a third value goes to the superclass.
	 */
	public synchronized void add(Object value) throws ConsumerException {
		if (getMin()==null) {
			setMin(value);
		} else if (getMax()==null) {
			setMax(value);
		} else {
			super.add(value);
		}
	}

	public synchronized void setValue(Object value) throws ConsumerException{
		// String parsing applies only when the boundary type is scalar; any other value is ignored
		// unless it is a two-element array.
		if  (value instanceof String && ((IntervalType)type()).boundaryType instanceof ScalarType) {
			String stringValue = ((String)value).trim();
			String separator = ":"; //$NON-NLS-1$
			int colonpos = stringValue.indexOf(separator);
			// Colon form: the text is split at the first colon and a side is inclusive only when
			// not blank, e.g. "3:7" gives both bounds inclusive and ":7" gives an exclusive empty
			// minimum and an inclusive 7.
			if (colonpos>=0) {
		    String left = (stringValue).substring(0,colonpos);
		    String right = stringValue.substring(colonpos+1);
		    setMin(left);
		    setMinIncl(left.trim().length()>0);
		    setMax(right);
		    setMaxIncl(right.trim().length()>0);
			} else {
		    separator = ","; //$NON-NLS-1$
		    colonpos = stringValue.indexOf(separator);
		    // Bracket form needs a comma after the first character and a bracket at each end; the
		    // brackets are stripped from the bounds.
		    if (colonpos > 0
		        && (stringValue.charAt(0)=='[' || stringValue.charAt(0)==']')
		        && (stringValue.charAt(stringValue.length()-1)=='['
		            || stringValue.charAt(stringValue.length()-1)==']')) {
		      String left = (stringValue).substring(1,colonpos);
		      String right = stringValue.substring(colonpos+1,stringValue.length()-1);
		      setMin(left);
		      boolean minincl = left.trim().length()>0;
		      // A side is inclusive only if it is non-blank and its bracket faces inward, e.g.
		      // "]2,5]" gives 2 exclusive and 5 inclusive.
		      minincl &= stringValue.charAt(0)=='[';
		      setMinIncl(minincl);
		      setMax(right);
		      boolean maxincl = right.trim().length()>0;
		      maxincl &= stringValue.charAt(stringValue.length()-1)==']';
		      setMaxIncl(maxincl);
		    } else if (colonpos > 0) {
		      String left = (stringValue).substring(0,colonpos);
		      String right = stringValue.substring(colonpos+1);
		      setMin(left);
		      setMax(right);
		    } else {
		      // With no separator the untrimmed value becomes both bounds, e.g. "4" gives a
		      // single-point interval with the current flags.
		      setMin(value);
		      setMax(value);
		    }
			}
		} else if (value instanceof Object[] && ((Object[])value).length==2) {
			setMin(((Object[])value)[0]);
			setMax(((Object[])value)[1]);
		}
		// else ignore
	}


	public boolean overlaps(Interval otherInterval) {
		ScalarData min1, min2, max1, max2;
		// The four bounds are read together under this interval's lock; the other interval's
		// getters are also called while holding it.
		synchronized(this) {
			min1 = getMin();
			min2 = otherInterval.getMin();
			max1 = getMax();
			max2 = otherInterval.getMax();
		}
		// True if each interval starts strictly before the other ends, a missing bound passing its
		// test, or if they only touch at one point that both include, e.g. [1:3] and [3:5] overlap
		// but [1:3[ and [3:5] do not.
		if (((min1 == null || max2 == null || min1.compareTo(max2) < 0)
		     && (min2 == null || max1 == null || min2.compareTo(max1) < 0))
		    || (min1 != null && max2 != null && min1.equals(max2)
		        && getMinInclusive() && otherInterval.getMaxInclusive())
		    || (min2 != null && max1 != null && min2.equals(max1)
		        && getMaxInclusive() && otherInterval.getMinInclusive())) {
			return true;
		} else {
			return false;
		}
	}


	public boolean contains(Interval otherInterval) {
		ScalarData min1, min2, max1, max2;
		synchronized(this) {
			min1 = getMin();
			min2 = otherInterval.getMin();
			max1 = getMax();
			max2 = otherInterval.getMax();
		}
		// An unset bound counts as unbounded, so an unset bound of this interval places no limit
		// on that side.
		if ((min1 != null && (min2 == null || (min1.compareTo(min2) >= 0
		     && (min1.compareTo(min2) != 0
		         || (!getMinInclusive() && otherInterval.getMinInclusive())))))
		    || (max1 != null && (max2 == null || (max2.compareTo(max1) >= 0
		        && (max1.compareTo(max2) != 0
		            || (!getMaxInclusive() && otherInterval.getMaxInclusive())))))) {
			return false;
		} else {
			return true;
		}
	}


	public boolean contains(ScalarData point) {
		ScalarData min, max;
		synchronized(this) {
			min = getMin();
			max = getMax();
		}
		// A point below the minimum, or equal to an excluded minimum, is outside, e.g. ]1:5] does
		// not contain 1 but contains 5.
		if (min != null) {
			int comparison = point.compareTo(min);
			if (comparison < 0) {
				return false;
			} else if (comparison == 0 && !getMinInclusive()) {
				return false;
			}
		}
		if (max != null) {
			int comparison = point.compareTo(max);
			if (comparison > 0) {
				return false;
			} else if (comparison == 0 && !getMaxInclusive()) {
				return false;
			}
		}
		return true;
	}


	public boolean contains(Data candidate) throws ArgumentException {
		// Intervals are tested first, then single scalar values; every other kind of data is left
		// to the superclass.
		if (candidate instanceof Interval) {
			return contains((Interval)candidate);
		} else if (candidate instanceof ScalarData) {
			return contains((ScalarData)candidate);
		} else {
			return super.contains(candidate);
		}
	}



	public synchronized Object getValue() throws ConsumerException {
		// Returns the raw values of both bounds as a two-element array, the same shape setValue
		// accepts.
		return new Object[]{getMin().getValue(),getMax().getValue()};
	}


	public String id() {
		String superid = super.id();
		// An id from the superclass takes precedence over the generated one.
		if (superid != null) {
			return superid;
    }
    synchronized(this) {
			// A bound prints with a bracket facing inward when included and outward when excluded,
			// e.g. min 1 included and max 5 excluded gives "[1:5["; an unset minimum gives ":5]".
			return ""+(getMin()!=null?((getMinInclusive()?"[":"]")+getMin().id()):"") //$NON-NLS-1$ //$NON-NLS-2$
			+":"+(getMax()!=null?(getMax().id()+(getMaxInclusive()?"]":"[")):""); //$NON-NLS-1$ //$NON-NLS-2$
    }
	}

}
