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
 * implements double values of type java
 */

public class DoubleData extends GenericData implements Data, Comparable, ScalarData {

  /**
   * the type for DoubleData, its neutral data is a DoubleData
   */
  public static class DoubleType extends GenericType implements Type, ScalarType {
    
    /**
     * Constructor.
     */
    public DoubleType(String typeName) throws ArgumentException {
      super(typeName);
      // set mutable default neutral data
      try {
        // Passing this as the type avoids recursing into getDoubleType while the type is still
        // being built.
        setNeutralData(new DoubleData(this));
      } catch (ImmutableException ex) 
      {
        getLogger().warn("unexpected " + ex, ex);
      }
    }

    /**
     * Constructor.
     */
    public DoubleType() throws ArgumentException {
      this("type_double");
    }

    /**
     * returns a nice string representation of type.
     */
    public synchronized String toString() {
      return "DoubleData.DoubleType(" + super.toString()+")";
    }
  } // class DoubleType

  // Double.MIN_VALUE marks an unset value
  private double val = Double.MIN_VALUE;
  
  /**
   * Constructor.
   */
  public DoubleData() throws ArgumentException {
    this((DoubleType)null);
  }

  /**
   * Constructor for derived classes only.
   */
  protected DoubleData(DoubleType type) throws ArgumentException {
    super((type != null) ? type : getDoubleType());
  }
  
  /**
   * Constructor for derived classes only.
   */
  protected DoubleData(DoubleType type, Object value) 
    throws ConsumerException 
  {
  	this(type);
  	setValue(value);
  }

  /**
   * Constructor.
   */
  public DoubleData(Object initialValue) throws ConsumerException {
    this((DoubleType)null, initialValue);
  }

  /**
	 * Constructor.
	 */
	public DoubleData(double initialValue) throws ConsumerException {
        this((DoubleType)null, new Double(initialValue));
	}

  /**
   *  returns the value of the data.
   */
  public synchronized double getVal() {
    return val;
  }

  /**
   *  sets the value of the data.
   */
  protected synchronized void setVal(double val) {
    this.val = val;
  }

  /**
   * accepts DoubleData objects.
   */
  public synchronized void setValue(Object value) 
    throws ConsumerException 
  {
    if (value instanceof DoubleData) {
      // accept DoubleData
      this.val  = ((DoubleData)value).getVal();
    } else if (value instanceof Double) {
      // accept Double
      this.val = ((Double)value).doubleValue();
    } else if (value instanceof Float) {
      // accept float
      this.val = ((Float)value).floatValue();
    } else if (value instanceof String) {
      // try to convert string to double
      if ("".equalsIgnoreCase((String)value) 
          || "null".equalsIgnoreCase((String)value) 
          || "n/a".equalsIgnoreCase((String)value)) 
      {
        // nothing to convert...
      } else {
        try {
          this.val  = Double.parseDouble((String)value);
        } catch (NumberFormatException ex) {
          // Parse failures are wrapped so callers only ever see an ArgumentException.
          throw new ArgumentException(ex);
        }
      }
    } else {
      super.setValue(value);
    }
    checkInValueDomain();
  }

    public String id() {
        // An unset value has a null id, matching getValue.
        if (this.val == Double.MIN_VALUE) {
            return null;
        }
        return "" + getVal();
    }

  /**
   * returns a nice string representation including class information.
   */
  public String toString() {
    // Prints the raw field, so an unset value shows as 4.9E-324.
    return "DoubleData(val="+getVal()+" " + super.toString()+")";
  }

  //public class misc
  /**
   * comparison modulo type.
   */
  public final boolean equalsNr(GenericData otherObject) {
    if (!(otherObject instanceof DoubleData)) {
      return false;
    }
    return equalsNr((DoubleData)otherObject);
  }
  
  /**
   * implementation for DoubleData.
   */
  public boolean equalsNr(DoubleData otherDouble) {
    // Uses primitive ==, so NaN never equals NaN, while 0.0 and -0.0 count as equal.
    if (this.val == otherDouble.val) {
      return true;
    }
    return false;
  }
  
  /**
   * compares to objects.
   */
  public int compareTo(Object o) {
    if (!(o instanceof DoubleData)) {
      throw new UncheckedConsumerException(new ArgumentException
                                           ("wrong type for comparison: "
                                            + ((o == null)
                                               ? "null"
                                               : o.getClass().getName())));
    } 
    try {
      return compareTo((DoubleData)o);
    } catch (ArgumentException ex) {
      throw new UncheckedConsumerException(ex);
    }
  }

  /**
   * compares to DoubleData instances.
   * @return -1 if this < other, 0 if this == other and 1 if this > other
   */
  public int compareTo(DoubleData dd) throws ArgumentException {
    if (dd==null) {
      throw new ArgumentException("invalid argument: null");
    }
    
    // Any comparison with NaN is false in both directions, so NaN compares as 0 against every
    // value.
    double vt = this.getVal();
    double vo = dd.getVal();
    if (vt < vo) {
      return -1;
    } else if (vt > vo) {
      return 1;
    } else {
      return 0;
    }
  }

  public synchronized Object getValue() {
    // null here means unset; any set value is boxed into a new Double each time.
    if (this.val == Double.MIN_VALUE) {
      return null;
    } else {
      return new Double(val);
    }
  }

  /// class methods for automatic type registration
  private static DoubleType instance = null;

  public static synchronized DoubleType getDoubleType() {
    if (instance == null) {
      try {
        instance = new DoubleType();
      } catch (ArgumentException ex1) 
      {
        // ignore, can not happen
      }
    }
    return instance;
  }
  /// end of automatic type registration

} // class DoubleData
