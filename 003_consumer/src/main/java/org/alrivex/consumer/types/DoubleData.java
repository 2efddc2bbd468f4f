/*
 * Stores a primitive double. setValue takes it from another DoubleData, a Double, a Float or a
 * decimal string, and passes any other value to GenericData.setValue. Equality, ordering and id
 * are all computed from that primitive. Instances built without a type share the DoubleType from
 * getDoubleType, whose constructor registers a DoubleData typed with itself as neutral data.
 */
package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.api.ScalarType;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;
import org.alrivex.consumer.core.UncheckedConsumerException;

public class DoubleData
extends GenericData
implements Data, Comparable, ScalarData {
    
    public static class DoubleType
    extends GenericType
    implements Type,ScalarType {
    
	public DoubleType(String typeName)
	throws ArgumentException {
	
	    super(typeName);
	    try {
		// Passing this keeps the neutral DoubleData from calling getDoubleType while that method
		// is still building the shared instance.
		setNeutralData(new DoubleData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}

	public DoubleType()
	throws ArgumentException {
	
	    this("double");
	}
	
	public synchronized String toString() {
	    return "DoubleData.DoubleType("+super.toString()+")";
	}
    }
    
    
    /**
     * Starts at 0, so a fresh instance and the type's neutral data both hold 0.0.
     */
    private double val = 0;
    
    public DoubleData()
    throws ArgumentException {
	this((DoubleType)null);
    }

    protected DoubleData(DoubleType type)
    throws ArgumentException {
	super(type!=null?type:getDoubleType());
    }
    
    protected DoubleData(DoubleType type, Object value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public DoubleData(Object initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    public DoubleData(double initialValue)
    throws ConsumerException {
	this(null,new Double(initialValue));
    }

    public synchronized double getVal() {
	return val;
    }

    protected synchronized void setVal(double val) {
	this.val = val;
    }

    public synchronized void setValue(Object value)
    throws ConsumerException {
	if (value instanceof DoubleData)
	    val = ((DoubleData)value).getVal();
	else if (value instanceof Double)
	    val = ((Double)value).doubleValue();
	else if (value instanceof Float)
	    val = ((Float)value).doubleValue();
	else if (value instanceof String) {
	    try {
		// Double.parseDouble trims surrounding whitespace and accepts exponents, so " 1.5e3 "
		// becomes 1500.0. A parse failure is rethrown as ArgumentException.
		val = Double.parseDouble((String)value);
	    } catch (NumberFormatException ex) {
		throw new ArgumentException(ex);
	    }
	}
	else super.setValue(value);
	checkInValueDomain();
    }


    public String id() {
	return ""+getVal();
    }

    public String toString() {
	return "DoubleData(val="+getVal()+" "+super.toString()+")";
    }

    public final boolean equalsNr(GenericData otherObject) {
	if (!(otherObject instanceof DoubleData)) return false;
	return equalsNr((DoubleData)otherObject);
    }

    public boolean equalsNr(DoubleData otherDouble) {
	// Primitive == means NaN never equals itself, while 0.0 and -0.0 count as equal.
	return this.val == otherDouble.val;
    }

    public int compareTo(Object o) {
	if (!(o instanceof DoubleData))
	    throw new UncheckedConsumerException(new ArgumentException("wrong type for comparison: "+(o==null?"null":o.getClass().getName())));
	try {
	    return compareTo((DoubleData)o);
	} catch (ArgumentException ex) {
	    throw new UncheckedConsumerException(ex);
	}
    }

    
    public int compareTo(DoubleData dd) throws ArgumentException {
	if (dd == null)
	    throw new ArgumentException("invalid argument: null");
	double vt = getVal();
	double vo = dd.getVal();
	// For example 1.5 against 2.0 gives -1. If either side is NaN, both tests fail and the result
	// is 0.
	if (vt < vo) return -1;
	else if (vt > vo) return 1;
	else return 0;
    }

    public synchronized Object getValue() {
	// Returns a new boxed Double, so callers cannot change the stored value through it.
	return new Double(val);
    }
    

    private static DoubleType instance = null;
    /**
     * The shared type named "double" is built lazily on the first call. The method is synchronized
     * on the class so that concurrent first calls create only one.
     */
    public static synchronized DoubleType getDoubleType() {
	if (instance == null) {
	    try {
		instance = new DoubleType();
	    } catch (ArgumentException ex) {
            }
	}
	return instance;
    }

}
