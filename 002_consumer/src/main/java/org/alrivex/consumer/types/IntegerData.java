/*
 * Holds a 64-bit integer in a long field and converts incoming values into it. setValue takes
 * another IntegerData, an Integer, a Long, a Float or a numeric string, hands any other type to
 * the superclass and then runs the domain check. Equality, ordering and id() all work from that
 * long, so two containers holding the same number are equal and sort together. getIntegerType
 * keeps one lazily created shared type, while the no-type constructor makes a new IntegerType for
 * each container.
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

/**
 * Container for Integer numbers.
 * Uses the java.lang.Long class as container for
 * the values and therefore can hold
 * 64 Bit integer Numbers.
 */
public class IntegerData extends GenericData implements Data, Comparable, ScalarData {
    
    public static class IntegerType extends GenericType implements org.alrivex.consumer.api.Type, org.alrivex.consumer.api.ScalarType {
        
        public IntegerType(String typeName) throws ArgumentException {
            super(typeName);
            try {
                // Passes this so the neutral IntegerData takes the type under construction instead
                // of creating a second IntegerType.
                setNeutralData(new IntegerData(this));
            } catch (ImmutableException ex) {
                getLogger().warn("unexpected "+ex, ex); //$NON-NLS-1$
            }
        }
        
        public IntegerType() throws ArgumentException {
            this("type_integer"); //$NON-NLS-1$
        }
        
        public synchronized String toString() {
            return "IntegerData.IntegerType("+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    
    /**
     * Starts at 0, so a container that never receives a value, or only receives a "null" string,
     * reads as 0.
     */
    private long val = 0;
    
    public IntegerData() throws ArgumentException {
        this((IntegerType)null);
    }
    
    protected IntegerData(IntegerType type)
    throws ArgumentException {
        // A null type gets a new IntegerType rather than the shared one returned by
        // getIntegerType.
        super( type != null ? type : new IntegerType());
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
    
    
    public synchronized long getVal() { return val; }
    protected synchronized void setVal(long val) { this.val = val; }
    
    public synchronized void setValue(Object value) throws ConsumerException {
        if (value instanceof IntegerData) {
            val = ((IntegerData)value).getVal();
        } else if(value instanceof Integer) {
            // An Integer is widened to long without loss; a Double is not handled here and falls
            // through to the superclass.
            val = ((Integer)value).intValue();
        } else if (value instanceof Long) {
            val = ((Long)value).longValue();
        } else if (value instanceof Float) {
            // The cast truncates toward zero, e.g. 2.9f becomes 2 and -2.9f becomes -2.
            val = (long)((Float)value).floatValue();
        } else if (value instanceof String) {
            // The strings "", "null" and "n/a", in any letter case, leave val unchanged, so the
            // previous number is kept.
            if (!"".equalsIgnoreCase((String)value) //$NON-NLS-1$
            && !"null".equalsIgnoreCase((String)value)
            && !"n/a".equalsIgnoreCase((String)value) ) {
                try {
                    // Long.parseLong accepts no surrounding spaces or decimal point, so " 12" or
                    // "1.5" fail here and are rethrown as ArgumentException.
                    val = Long.parseLong((String)value);
                } catch (NumberFormatException ex) {
                    // rethrow
                    throw new ArgumentException(ex);
                }
            } else {
                // means NULL: do nothing
            }
        } else {
            super.setValue(value);
        }
        // Runs after every branch, including the ones that left val unchanged.
        checkInValueDomain();
    }
    
    
    
    public String id() {
        // The id is the plain decimal text of the value, e.g. "42" or "-7".
        return ""+getVal(); //$NON-NLS-1$
    }
    
    public String toString() {
        return "IntegerData(val="+getVal()+" "+super.toString()+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    /**
     * Anything that is not an IntegerData is unequal; otherwise the two long values decide.
     */
    protected final boolean equalsNr(GenericData otherObject) {
        if (!(otherObject instanceof IntegerData)) {
            return false;
        }
        return equalsNr((IntegerData)otherObject);
    }
    protected boolean equalsNr(IntegerData otherInteger) {
        if (this.val==otherInteger.val) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Comparable's compareTo declares no checked exceptions, so a wrong type or an
     * ArgumentException from the typed overload is wrapped in UncheckedConsumerException.
     */
    public int compareTo(Object o) {
        if (!(o instanceof IntegerData)) {
            throw new UncheckedConsumerException(new ArgumentException(
                    "wrong type for comparison: "
                    +(o==null?"null":o.getClass().getName()))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        try {
          return compareTo((IntegerData)o);
        } catch (ArgumentException ex){
          throw new UncheckedConsumerException(ex);
        }
    }
    
    
    
    public int compareTo(IntegerData dd) throws ArgumentException{
        if (dd==null) {
            throw new ArgumentException("invalid argument: null"); //$NON-NLS-1$
        }
        long vt = this.getVal();
        long vo = dd.getVal();
        // Comparing with < and > rather than subtracting keeps the sign right where the difference
        // would overflow, e.g. Long.MIN_VALUE against 1.
        if (vt<vo) return -1;
        if (vt>vo) return 1;
        return 0;
    }
    
    public synchronized Object getValue() {
        // Returns a boxed copy, so callers cannot change val through the result.
        return new Long(val);
    }
    
    private static IntegerType instance = null;
    /**
     * Builds the shared IntegerType on first call; the class lock keeps two threads from each
     * creating one.
     */
    public static synchronized IntegerType getIntegerType() {
        if (instance == null) {
            try {
                instance = new IntegerType();
            } catch (ArgumentException ex) {
                // cannot occur
            }
        }
        return instance;
    }
}
