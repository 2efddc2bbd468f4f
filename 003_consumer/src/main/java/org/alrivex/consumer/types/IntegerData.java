/*
 * Stores a primitive long. setValue takes it from another IntegerData, an Integer, a Long, a Float
 * (truncated) or a decimal integer string, and passes any other value to GenericData.setValue.
 * Equality, ordering and id use that long. A null type makes the constructor build a new
 * IntegerType named "type::Integer" for that instance. getIntegerType separately keeps one shared
 * instance.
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

public class IntegerData
extends GenericData
implements Data, Comparable, ScalarData {
    
    public static class IntegerType
    extends GenericType
    implements Type,ScalarType {
    
	public IntegerType(String typeName)
	throws ArgumentException {
	
	    super(typeName);
	    try {
		// Passing this keeps the neutral IntegerData from building another IntegerType, which
		// would recurse back into this constructor.
		setNeutralData(new IntegerData(this));
	    } catch (ImmutableException ex) {
		getLogger().warn("unexpected "+ex,ex);
	    }
	}

	public IntegerType()
	throws ArgumentException {
	
	    this("type::Integer");
	}
	
	public synchronized String toString() {
	    return "IntegerData.IntegerType("+super.toString()+")";
	}
    }
    
    
    /**
     * Starts at 0, which is also the value the neutral data holds.
     */
    private long val = 0;
    
    public IntegerData()
    throws ArgumentException {
	this((IntegerType)null);
    }

    protected IntegerData(IntegerType type)
    throws ArgumentException {
	super(type!=null?type:new IntegerType());
    }
    
    protected IntegerData(IntegerType type, Object value)
    throws ConsumerException {
	this(type);
	setValue(value);
    }

    public IntegerData(Object initialValue)
    throws ConsumerException {
	this(null,initialValue);
    }

    public IntegerData(long initialValue)
    throws ConsumerException {
	this(null,new Long(initialValue));
    }

    public synchronized long getVal() {
	return val;
    }

    protected synchronized void setVal(long val) {
	this.val = val;
    }

    public synchronized void setValue(Object value)
    throws ConsumerException {
	if (value instanceof IntegerData)
	    val = ((IntegerData)value).getVal();
	else if (value instanceof Integer)
	    val = ((Integer)value).longValue();
	else if (value instanceof Long)
	    val = ((Long)value).longValue();
	else if (value instanceof Float)
	    val = (long)(((Float)value).floatValue());
	else if (value instanceof String) {
	    try {
		// Long.parseLong takes only an optional sign and digits, with no whitespace or decimal
		// point. "42" becomes 42, while "4.2" or " 42" throws ArgumentException.
		val = Long.parseLong((String)value);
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
	return "IntegerData(val="+getVal()+" "+super.toString()+")";
    }

    protected final boolean equalsNr(GenericData otherObject) {
	if (!(otherObject instanceof IntegerData)) return false;
	return equalsNr((IntegerData)otherObject);
    }

    protected boolean equalsNr(IntegerData otherInteger) {
	return this.val == otherInteger.val;
    }

    public int compareTo(Object o) {
	if (!(o instanceof IntegerData))
	    throw new UncheckedConsumerException(new ArgumentException("wrong type for comparison: "+(o==null?"null":o.getClass().getName())));
	try {
	    return compareTo((IntegerData)o);
	} catch (ArgumentException ex) {
	    throw new UncheckedConsumerException(ex);
	}
    }

    
    public int compareTo(IntegerData dd) throws ArgumentException {
	if (dd == null)
	    throw new ArgumentException("invalid argument: null");
	long vt = getVal();
	long vo = dd.getVal();
	// Comparing rather than subtracting avoids long overflow. For example, Long.MIN_VALUE against
	// 1 correctly gives -1.
	if (vt < vo) return -1;
	else if (vt > vo) return 1;
	else return 0;
    }

    public synchronized Object getValue() {
	// Returns a new boxed Long, so the stored value cannot be changed through it.
	return new Long(val);
    }
    

    private static IntegerType instance = null;
    /**
     * Builds the shared IntegerType lazily on the first call, synchronized on the class.
     * Constructors given a null type do not use it.
     */
    public static synchronized IntegerType getIntegerType() {
	if (instance == null) {
	    try {
		instance = new IntegerType();
	    } catch (ArgumentException ex) {
            }
	}
	return instance;
    }
    

}
