package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;

/**
 * does not check for value domain.
 */

public class BooleanData extends ObjectData implements Data {
  /**
   *  the type for the corresponding bean
   *
   */
  public static class BooleanType 
    extends ObjectData.ObjectType implements Type 
  { /**
	 * Constructor.
	 */
	private BooleanType() throws ArgumentException {
      // The neutral data is built after the super call because the BooleanData constructor needs
      // this finished type object to attach to.
      super("type_boolean");

      try {
        setNeutralData(new BooleanData(this));
      } catch (ImmutableException ex) 
      {
        getLogger().warn("unexpected " + ex, ex);
      }
    }
    
    public synchronized String toString() {
      return "BooleanData.BooleanType(" + super.toString()+")";
    }
  } // class BooleanType

  /**
   * Constructor.
   */
  public BooleanData() throws ArgumentException {
    this((BooleanType)null);
  }

  /**
   * Constructor for derived classes only.
   */
  protected BooleanData(BooleanType type) throws ArgumentException {
    // A null type falls back to the shared singleton, so every plain BooleanData shares one
    // BooleanType.
    super((type != null) ? type : getBooleanType());
  }

  /**
   * Constructor for derived classes only.
   */
  protected BooleanData(BooleanType type, Object value) 
    throws ConsumerException 
  {
  	this(type);
  	setValue(value);
  }
  
  /**
   * Constructor.
   */
  public BooleanData(Object initialValue) throws ConsumerException {
    this((BooleanType)null, initialValue);
  }

  /**
   * Constructor.
   */
  public BooleanData(boolean initialValue) throws ArgumentException {
    this();
    setVal(initialValue);
  }

  /**
   * A BooleanData can only set to a Boolean.
   */
  public void setValue(Object value) throws ArgumentException {
    // Another BooleanData is unwrapped by recursing on its value; anything that is not a Boolean,
    // including null, is rejected.
    if (value instanceof BooleanData) {
      setValue(((BooleanData)value).get());
    } else if (value instanceof Boolean) {
      super.setValue(value);
    } else {
      throw new ArgumentException("value NOT Boolean");
    }
  }

  /**
   * return the value.
   */
  public boolean getVal()  {
    // Throws a NullPointerException while no value has been set, because get() then returns null.
    return ((Boolean)this.get()).booleanValue();
  }

  /**
   * sets the value.
   * @pre Data is not immutable.
   */
  public void setVal(boolean value) throws ArgumentException {
    super.setValue(new Boolean(value));
  }
  
  public String toString() {
    return "BooleanData("+super.toString()+")";
  }

  public String id() {
    return "" + getVal();
  }
  
  /// class methods for automatic type registration
  private static BooleanType instance = null;

  /**
   * Lazily creates the single BooleanType; synchronized so concurrent callers cannot build two. If
   * construction fails, null is returned.
   */
  public static synchronized BooleanType getBooleanType() {
    if (instance == null) {
      try {
        instance = new BooleanType();
      } catch (ArgumentException ex1) 
      {
        // ignore, can not happen
      }
    }
    return instance;
  }
  /// end of automatic type registration


} // class Booleandata
