package org.alrivex.consumer.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.util.Compare;
import org.alrivex.consumer.valid.TypeNameValidator;

/**
 * Type descriptor that may be an enum, a list (it has an elements type) or a compound (it has
 * named children). It stays mutable until setImmutable(true); after that, every setter throws
 * ImmutableException.
 */
public class GenericType extends AbstractLogEnabled implements org.alrivex.consumer.api.Type, Cloneable
{
	//changed to true if immutable
        private boolean immutable = false;
	//By default every type is a tuple. if enum==true it is scalar
        private boolean enumValue = false;
	//true while this fresh clone is being made immutable in place by replaceByImmutableType
        private boolean freezing = false;
	//By default types have no children. when they do, they have value identifiers
        private HashMap childrenTypes=null;


	private
	synchronized
	void initChildrenTypes(Map initialMap)
	{
		// The map is built once. Replacing it later would drop children already added, so clone
		// nulls the field before calling this.
		if (childrenTypes!=null) return;/*NOTE:Must be called only 1st time*/
		childrenTypes = (initialMap==null)
			? new ChildrenHashMap(this)
			: new ChildrenHashMap(this, initialMap);
	};


	private GenericType elemsType=null;//if not lists doesn't have elements
	private GenericData neutral_data=null;//a prototypical object for this type
	private final String typeName;
	private String ucd=null;
	private String unit=null;

	private GenericData valueDomain=null;

        public GenericType(String typeName)throws ArgumentException{
		TypeNameValidator.validateTypeName(typeName);
		this.typeName = typeName;
	};

	public
	synchronized
	boolean isEnum(){
		return enumValue;
	}

	public
 	boolean isList(){
		// A type is a list exactly when an elements type is set.
		return elementsType()!=null;
	}

	public
	synchronized
	boolean isCompound(){
		// This call creates the children map on first use, so the field is non-null afterwards.
		return !childrenTypes().isEmpty();
	}

	public
	synchronized
	String typeName(){
		return typeName;
	}

	public
	synchronized
	String UCDType(){
		return ucd;
	}

 	public
	synchronized
	String unit(){
		return unit;
	}

	public
	synchronized
	Data newData()throws ConsumerException{
		return newData(null);
	}

	public
	synchronized
	Data newData(Object initialValue)throws ArgumentException, ConsumerException{
		// String values are first looked up by id in the value domain; for lists, the elements
		// type's domain is used. A hit returns the shared domain element itself, not a copy.
		if(initialValue instanceof String){
			Data vd = isList()
				? elementsType().valueDomain()
				: valueDomain()
				;
			if(vd!=null){
				GenericData idElem = (GenericData) vd.get((String)initialValue);
				if(idElem!=null) return idElem;
				if(vd.isEnum() && vd.isList())
					getLogger().warn(new StringBuffer("--> value ").append(initialValue).append(" not in domain of ").append(vd.elementsType().typeName()).toString());
			}
		}
		// The prototype is built lazily. Every new value is a clone of it, reset to writable.
		if(neutral_data==null)
			neutral_data = new GenericData(this);
		GenericData newData = (GenericData) neutral_data.clone();
		newData.setReadonly(false);
		// A Data argument is copied in with set, and any other non-null value goes through
		// setValue. Null leaves the neutral value.
		if (initialValue instanceof Data)
			newData.set((Data) initialValue);
		else if (initialValue != null)
			newData.setValue(initialValue); 
		return newData;
	};



	public
	synchronized
	Map childrenTypes(){
		if(childrenTypes==null)
			initChildrenTypes(null);
		return childrenTypes;
	};

	public
	synchronized
	Type elementsType(){
		return elemsType;
	};



	public
	synchronized
	Data valueDomain(){
		return valueDomain;
	}

	public
	synchronized
	void setElemsType(GenericType type)throws ImmutableException{
		// Using an equal type as its own elements type is allowed; the case is only logged at
		// debug level.
		if (equals(type)) {
			ArgumentException aex = new ArgumentException("attempt to set an type's elements type to the same type as the list type");
			if (getLogger().isDebugEnabled())
				getLogger().debug(new StringBuffer("WARNING: ").append(aex.getMessage()).toString(), aex);
		}
		checkMutable();
		elemsType = type;
	}

	public
	synchronized
	void setNeutralData(GenericData data)throws ArgumentException, ImmutableException{
		checkMutable();
		// This is an identity check: the data must belong to this very instance, not just an equal
		// type.
		if(data.type()!=this) throw
			new ArgumentException(new StringBuffer("wrong data type: expected ").append(typeName()).append(" but got ").append(data.typeName()).toString());
		this.neutral_data = data;
	};

	public
	synchronized
	void setUcd(String string)throws ImmutableException{
		checkMutable();
		ucd=string;
	}

	public
	synchronized
	void setUnit(String string)throws ImmutableException{
		checkMutable();
		unit = string;
	}

	public
	synchronized
	void setValueDomain(GenericData data)throws ImmutableException, ArgumentException{
		checkMutable();
		// A domain must be null, an Interval or a list.
		if(data!=null && !(data instanceof Interval) && !data.isList())
			throw new ArgumentException(new StringBuffer("expected a value domain to be either a list or an interval or null but got: ").append(data.getClass()).toString());
		valueDomain = data;
	}

	public
	synchronized
	String toString(){
		Map ct = childrenTypes();
		Type et = elementsType();
		Data vd = valueDomain();
		return new StringBuffer("GenericType(").
			append("typeName=").append(typeName()).append(" ").
			append("enum=").append(isEnum()).append(" ").
			append("list=").append(isList()).append(" ").
			append("compound=").append(isCompound()).append(" ").
			append("childrenTypes=").
				append(ct==null?"null":(new StringBuffer().append(ct.keySet())).toString()).
			append(" ").
			append("elemsType=").append(et==null?"null":et.typeName()).append(" ").
			append("ucd=").append(UCDType()).append(" ").
			append("unit=").append(unit()).append(" ").
			append("valueDomain=").append(vd==null?"null":vd.id()).
			append(")").
		toString()
		;

	}

	/**
	 * The method is final so that subclasses extend equality only through equalsNr.
	 */
	public final
	boolean equals(Object otherType)
	{
		if (otherType == null) return false;
		if (otherType == this) return true;
		if (otherType instanceof GenericType)
			return equals((GenericType) otherType);
		return super.equals(otherType);
	};

	/**
	 * Returns the identity hash, because hashCode is name-based. equals uses it to order the pair
	 * being compared.
	 */
	public
	int objectHashCode()
	{
		return super.hashCode();
	};

	private final
	boolean equals(GenericType otherType)
	{
		return equals(otherType, null, null);
	};

	/**
	 * Structural comparison that stays finite on cyclic type graphs. Each stop list maps a type to
	 * the types it is currently assumed equal to higher up the recursion.
	 */
	boolean equals(
		GenericType otherType, Map thisStopList, Map otherStopList
	)
	{
		
		// 0 - check straight pairs and null
		if (otherType == null) return false;
		if (this == otherType) return true;

		if (thisStopList == null) thisStopList = new IdentityHashMap();
		if (otherStopList == null) otherStopList = new IdentityHashMap();

		Collection thisEquals = (Collection) thisStopList.get(this);
		if (thisEquals == null) {
			thisEquals = new LinkedList();
			thisStopList.put(this, thisEquals);
		}
		Collection otherEquals = (Collection) otherStopList.get(otherType);
		if (otherEquals == null) {
			otherEquals = new LinkedList();
			otherStopList.put(otherType, otherEquals);
		}

		{
			// A pair already under comparison is taken as equal, which ends the cycle.
			for (Iterator teIt=thisEquals.iterator(); teIt.hasNext(); ) {
				Object teOther = teIt.next();
				if (otherType == teOther) return true;
			}

			// Swapping the operands makes the object with the smaller identity hash take its lock
			// first below.
			if (otherType.objectHashCode() < objectHashCode())
				return otherType.equals(this, otherStopList, thisStopList);

			// The pair is recorded before recursing so that any path leading back to it
			// terminates.
			thisEquals.add(otherType);
			otherEquals.add(this);
		}

		// 1 - check with mutexes
			// note that it is possible that next checks will have to
			// be run with the WRONG order of locks, however this
			// should not happen in practice.
		synchronized(this)
		{ synchronized(otherType)
		{

{
			// 2 - check simple boolean cases for speedup
			if (isCompound() != otherType.isCompound()) return false;
			if (isEnum() != otherType.isEnum()) return false;
			if (isList() != otherType.isList()) return false;
			//note that the 2 above will ensure that the following works
			//without possibility for NullPointerExceptions

			String tnthis = typeName();
			String tnother = otherType.typeName();
			if (tnthis != null && tnother != null) {
				// Strings compare null-safely: two nulls are equal, and exactly one null is
				// unequal.
				if (tnthis != tnother && (! tnthis.equals(tnother)))
					return false;
			} else {
				if (tnthis != tnother) return false;
			}

			String ucdthis = UCDType();
			String ucdother = otherType.UCDType();
			if (ucdthis != null && ucdother != null) {
				if (ucdthis != ucdother && (! ucdthis.equals(ucdother)))
					return false;
			} else {
				if (ucdthis != ucdother) return false;
			}

			String unitthis = unit();
			String unitother = otherType.unit();
			if (unitthis != null && unitother != null) {
				if (unitthis != unitother && (! unitthis.equals(unitother)))
					return false;
			} else {
				if (unitthis != unitother) return false;
			}

			// Key sets must match, then each child pair is compared.
			if (childrenTypes != null && otherType.childrenTypes != null) {

				if (! Compare.compareCollections(childrenTypes.keySet(), otherType.childrenTypes.keySet()))
					return false;

				for (Iterator cit=childrenTypes.entrySet().iterator() ; cit.hasNext() ; ) {
					Map.Entry thisTypeChildMapping = (Map.Entry) cit.next();
					String child_key = (String) thisTypeChildMapping.getKey();
					Type thisChildType = (Type) thisTypeChildMapping.getValue();
					Type otherChildType = (Type) otherType.childrenTypes.get(child_key);
					if (thisChildType == otherChildType) continue;

					// skip pairs already being compared further up the recursion
					Collection ttEquals = (Collection) thisStopList.get(thisChildType);
					boolean foundEqual = false;
					if (ttEquals != null) {
						for (Iterator tdIt=ttEquals.iterator(); tdIt.hasNext(); ) {
							Object tdElem = tdIt.next();
							if (tdElem == otherChildType) {
								foundEqual = true;
								break;
							}
						}
					}
					if (foundEqual) continue;
					// Both directions must hold, so equalsNr cannot make the result depend on
					// operand order.
					if (! ((GenericType) thisChildType).equals((GenericType) otherChildType, thisStopList, otherStopList)) return false;
					if (! ((GenericType) otherChildType).equals((GenericType) thisChildType, otherStopList, thisStopList)) return false;
				}

			} else if (childrenTypes != otherType.childrenTypes) {
				return false;
			}
		
			Type et = elementsType();
			Type eo = otherType.elementsType();
			if (et != null && eo != null) {
				if (et != eo) {
					Collection etEquals = (Collection) thisStopList.get(et);
					boolean foundEqual = false;
					if (etEquals != null) {
						for (Iterator tdIt=etEquals.iterator(); tdIt.hasNext(); ) {
							Object tdElem = tdIt.next();
							if (tdElem == eo) {
								foundEqual = true;
								break;
							}
						}
					}
					if (! foundEqual) {
						if (! ((GenericType) et).equals((GenericType) eo, thisStopList, otherStopList)) return false;
						if (! ((GenericType) eo).equals((GenericType) et, otherStopList, thisStopList)) return false;
					}
				}
			} else {
				if (et != eo) return false;
			}

			Data vdt = valueDomain();
			Data vdo = otherType.valueDomain();
			if (vdt != null && vdo != null) {
				if (vdt != vdo) {
					boolean stopRecursion = false;
					// Value domains use the same stop lists, so cycles passing through data also
					// terminate.
					Collection vdEquals = (Collection) thisStopList.get(vdt);
					if (vdEquals != null) {
						if (vdEquals.contains(vdo)) stopRecursion = true;
					}
					if (! stopRecursion) {
						if (! ((GenericData) vdt).equals((GenericData) vdo, thisStopList, otherStopList)) return false;
						if (! ((GenericData) vdo).equals((GenericData) vdt, otherStopList, thisStopList)) return false;
					}
				}
			} else {
				if (vdt != vdo) return false;
			}
}

			// The subclass hook runs only after every GenericType field has matched.
			return equalsNr(otherType);

		}}

	};

	/**
	 * Inherit equals to check specific GenericType fields.
	 *
	 * Note that this method does not check `parent' fields.
	 * In other words, the fields of GenericType will already have
	 * been checked.  This works correctly because we expect anyone
	 * implementing a concrete subclass of GenericType to have only
	 * one level of inheritance.
	 *
	 * @param otherType The object to check for equality.
	 */
	protected
	boolean equalsNr(GenericType otherType)
	{
		// The base class adds no fields, so this always returns true.
		Type other = (Type) otherType;
		if (other == (Type) otherType) return true;
		return false;
	};

	public
	int hashCode(){
		// The hash depends on the name only; types that are equal share a name, so this agrees
		// with equals.
		return typeName().hashCode();
	};

	public final
	Object clone()
	{
		return clone((Map) null);
	};

	/**
	 * @param clonedList List of tuples <source, clone>.
	 */
	synchronized
	Object clone(Map clonedList)
	{
		// The map records original-to-clone pairs for the whole graph, so shared or cyclic
		// references stay shared in the copy.
		if (clonedList == null) clonedList = new IdentityHashMap();

		Object cachedClone = clonedList.get(this);
		if (cachedClone != null) return cachedClone;

		GenericType clone;
		try {
			clone = (GenericType) super.clone();
		} catch(CloneNotSupportedException ex) {
			// Cannot happen, since the class implements Cloneable.
			return null;
		}
			// add mapping prior to get clone, for loop prevention
		clonedList.put(this, clone);

		if (elemsType != null) {
			// NOTE: all references are initialized by super.clone(),
			//       we just substitute by clones.
			GenericType etc = (GenericType) clonedList.get(elemsType);
			if (etc == null)
				etc = (GenericType) elemsType.clone(clonedList);
			clone.elemsType = etc;
		}
		if (childrenTypes != null) {
			Map childrenTypes = new HashMap();
			for (Iterator it=this.childrenTypes.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry entry = (Map.Entry) it.next();
				String cn = (String) entry.getKey();
				GenericType ct = (GenericType) entry.getValue();
				GenericType ctc = (GenericType) clonedList.get(ct);
				if (ctc == null)
					ctc = (GenericType) ct.clone(clonedList);
				childrenTypes.put(cn, ctc);
			}
			clone.childrenTypes = null;	// overwrite caused by clone
			// A fresh ChildrenHashMap owned by the clone, so its puts check the clone's mutability
			// rather than the original's.
			clone.initChildrenTypes(childrenTypes);
		}
		if (valueDomain != null)
			clone.valueDomain = (GenericData) valueDomain.clone(clonedList, true);
		if (neutral_data != null)
			clone.neutral_data = (GenericData) neutral_data.clone(clonedList, true);
		return cloneNr(clone);

		// NOTE: don't need to clone logger !
		// NOTE: typeName (String) is immutable, nothing to do
	};


	/**
	 * Inherit clone to add specific GenericType fields to the clone.
	 *
	 * Note that this method does not clone `parent' fields.
	 * In other words, the fields of GenericType will already have
	 * been cloned.  This works correctly because we expect anyone
	 * implementing a concrete subclass of GenericType to have only
	 * one level of inheritance.
	 *
	 * @param gtClone The object to clone.
	 */
	protected
	Object cloneNr(GenericType gtClone)
	{
		// Clones always start mutable, even when the source is immutable.
		gtClone.immutable = false;
		return gtClone;
	};

        public
        synchronized
        void setEnum(boolean enumValue)throws ImmutableException{
                checkMutable();
                this.enumValue = enumValue;
        }

          public synchronized boolean distinct(){
//FIXME determine this
                  return distinct;
          }
          private boolean distinct = true;

          public synchronized void setDistinct(boolean distinct) throws ImmutableException{
							checkMutable();
              this.distinct = distinct;
          }

	/*----------------------------------------------------- IMMUTABLE STRUCTURE */

	public synchronized boolean isImmutable() {
		return immutable;
	}

	/**
	 * A type can go from mutable to immutable but never back. Freezing replaces mutable element
	 * and child types with immutable clones and leaves the originals untouched.
	 */
	public synchronized void setImmutable(boolean immutable)
	throws ArgumentException {
		if (! immutable) {
			if (this.immutable)
				throw new ArgumentException("a type cannot be altered once made immutable.");
		}
		// These replacements go through setters that check mutability, so they must run before the
		// flag is set at the end.
		if (elementsType() != null) {
			try {
				setElemsType(
					replaceByImmutableType(
						(GenericType) elementsType()
					)
				);
			} catch (ImmutableException ex) {
				getLogger().warn("unexpected occurrence of buggy exception: ", ex);
			}
		}

		if (childrenTypes != null) {
			Map ct = childrenTypes();
			// Iterates over a copy of the keys while values are replaced in the live map.
			Collection ctkeys = new LinkedList(ct.keySet());
			for (Iterator ctit = ctkeys.iterator(); ctit.hasNext(); ) {
				String childName = (String) ctit.next();
				try {
					ct.put(
						childName,
						replaceByImmutableType(
							(GenericType) ct.get(childName)
						)
					);
				} catch (UncheckedConsumerException ex) {
					try {
						ex.unwrapImmEx();
					} catch (ImmutableException exx) {
						getLogger().warn("unexpected occurrence of buggy exception: ", exx);
					}
				}
			}
		}
		this.immutable = immutable;
	}

	private
	GenericType replaceByImmutableType(GenericType type) {
		if (type.isImmutable() || type.freezing)
			return type;
		// The clone is frozen so that the original, which may be shared elsewhere, stays mutable.
		// Types reached from a clone being frozen belong to that fresh clone and are frozen in
		// place, so a cyclic reference is not cloned again.
		if (!freezing)
			type = (GenericType) type.clone();
		type.freezing = true;
		try {
			type.setImmutable(true);
		} catch (ArgumentException ex) {
			//impossible
			getLogger().warn("unexpected occurrence of buggy exception: ", ex);
		}
		type.freezing = false;
		return type;
	}

	protected void checkMutable() throws ImmutableException {
		if (isImmutable())
			throw new ImmutableException("This type was made immutable and does not allow anymore modifications.");
	}

        /**
         * Checked only for enum list types that have a domain; every other case accepts any value.
         */
        void checkInValueDomain(Data data) throws ArgumentException {
                if (! isEnum()) return;
                if (! isList()) return;
                org.alrivex.consumer.api.Data vd = valueDomain();
                if (vd == null) return;
                if (!((vd instanceof Interval) || isList())) return;
                if(!vd.contains(data)){
			ArgumentException aex = new ArgumentException(new StringBuffer("value not allowed for domain: ").append(data).append(" not in ").append(vd).toString());
                        getLogger().debug(aex,aex);
                        throw aex;
                }
        }

}
