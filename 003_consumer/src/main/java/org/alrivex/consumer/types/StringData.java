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

/** A Data composed of a String value. 
 */
public class StringData extends GenericData implements Data,Comparable,ScalarData
{

  public static class StringType extends GenericType implements Type,ScalarType
  {

    public StringType(String typeName) throws ArgumentException
    {
      super(typeName);
      try {
        setNeutralData(new StringData(this));
      } catch (ImmutableException ex) {
        getLogger().warn("unexpected "+ex, ex);
      }
    }

    public StringType() throws ArgumentException
    {
      this("string");
    } 

    synchronized public String toString()
    {
      return "StringData.StringType("+super.toString()+")";
    }
  };


  private String val=null;

  /** Constructs a void string data.
    */
  public StringData() throws ArgumentException
  {
    // The cast selects the type constructor over the Object and String ones.
    this((StringType)null);
  }

  /** Constructs a void string data of the given data type.
    */
  public StringData(StringType type) throws ArgumentException
  {
    // Without a type, the shared type from getStringType() is used.
    super((type!=null?type:getStringType()));
  }


  /** Constructs a new string data, containing string representation of given element.
   *@param initialValue: the initial value.
   */
  public StringData(StringType type,Object initialValue) throws ConsumerException
  {
    this(type);
    setValue(initialValue);
  }

  /** Constructs a new string data, containing string representation of given element.
   *@param initialValue: the initial value.
   */
  public StringData(Object initialValue) throws ConsumerException
  {
    this(null,initialValue);
  }

  /** Constructs a new string data, containing the given string.
   *@param initialValue: the initial value.
   */
  public StringData(String initialValue) throws ConsumerException
  {
    // new String(null) throws NullPointerException, so this overload needs a non-null string.
    this(null,new String(initialValue));
  }

  synchronized public String getVal() 
  {
    return val;
  }

  synchronized protected void setVal(String val)
  {
    this.val=val;
  }

  synchronized public void setValue(Object value) throws ConsumerException
  {
    // A StringData is copied by its text, and a Float becomes its decimal text, so 1.5f gives
    // "1.5". The domain check follows every branch.
    if (value instanceof StringData)
    {
      set(((StringData)value).getVal());
    }
    else if (value instanceof String)
    {
      set((String)value);
    }
    else if (value instanceof Float)
    {
      set(""+((Float)value).floatValue());
    }
    else
    {
      super.setValue(value);
    }
    checkInValueDomain();
  }

  /**
   * Stores the text directly, without the domain check done by setValue.
   */
  synchronized public void set(String value) throws ConsumerException 
  {
    this.val=value;
  }

  public String id()
  {
    // A null value gives "null".
    return ""+getVal();
  }

  public String toString()
  {
    return "StringData(val="+getVal()
                    +" "+super.toString()+")";
  }

  /** Returns true if the two StringData share the same string value.
   */
  public boolean equalsNr(GenericData otherObject)
  {
    if (!(otherObject instanceof StringData))
    {
        return false;
    }
    return equalsNr((StringData)otherObject);
  }

  /** Returns true if the two StringData share the same string value.
   */
  public boolean equalsNr(StringData otherString)
  {
    // The identity test also covers both values being null.
    if (val==otherString.val)
    {
      return true;
    }
    if (val==null)
    {
      return (otherString.val==null);
    }
    return val.equals(otherString.val);
  }

  public int compareTo(Object o)
  {
    if (!(o instanceof StringData))
    {
      // Anything other than a StringData, including null, throws unchecked.
      throw new UncheckedConsumerException(new ArgumentException("wrong type for comparison: "+(o==null?"null":o.getClass().getName())));
    }
    try
    {
      return compareTo((StringData)o);
    }
    catch (ArgumentException ex)
    {
      throw new UncheckedConsumerException(ex);
    }
  }

  public int compareTo(StringData dd) throws ArgumentException
  {
    if (dd==null)
    {
      throw new ArgumentException("invalid argument: null");
    }
    String vt=getVal();
    String vo=dd.getVal();
    // Lexicographic by UTF-16 code unit, so "B" sorts before "a". A null value on either side
    // throws NullPointerException.
    return vt.compareTo(vo);
  }


  /** Gets the string value.
   */
  synchronized public Object getValue()
  {
    return val;
  }

  public static synchronized GenericType getStringType()
  {
    // Created once under the class lock. If construction fails the result stays null.
    if (stringType==null)
    {
      try
      {
        // StringType builds its neutral data with an explicit type, so this does not call back
        // into getStringType().
        stringType=new StringData.StringType("string");
      } catch (ArgumentException ex) {}
    }
    return stringType;
  }

  public static StringType stringType=null;

};
