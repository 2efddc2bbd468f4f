package org.alrivex.consumer.types;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/**
 * does not check for value domain.
 */

public class EGSOContextData extends GenericData implements Data {
  
  /**
   *  returns the context value.
   *
   */
  public synchronized Object getValue() {
	return value;
}

  /**
   *  the type for the corresponding bean
   */
public static class EGSOContextType extends GenericType implements Type {
    
	/**
	 * Constructor.
	 */
	private EGSOContextType() throws ArgumentException {
      super("type_context");

      try {
        // Passing this avoids the null-type path, which would build yet another EGSOContextType.
        setNeutralData(new EGSOContextData(this));
      } catch (ImmutableException ex) 
      {
        getLogger().warn("unexpected " + ex, ex);
      }
    }
    
    public synchronized String toString() {
      return "EGSOContext.EGSOContextType(" + super.toString()+")";
    }

  } // class EGSOContextType

  EGSOContext value = null;

  /**
   * Constructor.
   */
  public EGSOContextData() throws ArgumentException {
    this((EGSOContextType)null);
  }

  /**
   * Constructor for derived classes only.
   */
  protected EGSOContextData(EGSOContextType type) throws ArgumentException {
    // A null type builds a new EGSOContextType each time instead of using the getEGSOContextType
    // singleton.
    super((type != null) ? type : new EGSOContextType());
  }

  /**
   * Constructor for derived classes only.
   */
  protected EGSOContextData(EGSOContextType type, Object value) 
    throws ConsumerException 
  {
  	this(type);
  	setValue(value);
  }
  
  /**
   * Constructor.
   */
  public EGSOContextData(Object initialValue) throws ConsumerException {
    this((EGSOContextType)null, initialValue);
  }

  /**
   * accepts an EGSOContext or a String to create a context from.
   */
  public synchronized void setValue(Object value) 
    throws ConsumerException 
  {
    if (value instanceof EGSOContext) {
      this.value = (EGSOContext)value;
    } else if (value instanceof String) {
      // Strings are parsed by the consumer's context factory; any error the factory raises goes
      // straight to the caller.
      this.value = Consumer.getContextFactory().createContext((String)value);
    } else {
      // No checkInValueDomain is called here, which matches the class note that the value domain
      // is not checked.
      super.setValue(value);
    }
  }
  
  public synchronized String toString() {
    return "EGSOContextData(value=" + value + " " + super.toString()+")";
  }
  
  public synchronized Object get()  {
	  return value;
  }

  /// class methods for automatic type registration
  private static EGSOContextType instance = null;

  public static synchronized EGSOContextType getEGSOContextType() {
    if (instance == null) {
      try {
        instance = new EGSOContextType();
      } catch (ArgumentException ex1) 
      {
        // ignore, can not happen
      }
    }
    return instance;
  }
  /// end of automatic type registration
  
  protected final boolean equalsNr(GenericData otherData) {
    if (!(otherData instanceof EGSOContextData)) {
      return false;
    }
    return equalsNr((EGSOContextData)otherData);
  }

  protected boolean equalsNr(EGSOContextData otherObject) {
    // Two unset contexts are equal; otherwise equality is delegated to EGSOContext.equals.
    if (this.value != null && otherObject.value != null) {
      return this.value.equals(otherObject.value);
    } else if (this.value == otherObject.value) {
      return true;
    }
    return false;
  }
} // class EGSOContextData
