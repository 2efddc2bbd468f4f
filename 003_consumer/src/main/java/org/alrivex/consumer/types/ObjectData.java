package org.alrivex.consumer.types;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImmutableException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.GenericData;
import org.alrivex.consumer.core.GenericType;

/**
 * A convenience Data typed object that can be associated to _any_ Java Object.
 * Use only when no other mechanism respects your needs, for instance to
 * safely list a typeless Java Object inside an ordered list data type. 
 *
 * Certainly not the most efficient way, is to use this useful
 * but low-level representation of a Java Object.
 *
 */
public class ObjectData extends GenericData implements Data
{
  /** Gets the referenced Java object.
   */
  synchronized public Object getValue()
  {
    return value;
  }
  
    /** The java object associated to this ObjectData.
     */
  Object value=null;

  /**
   * Type whose neutral data is an empty ObjectData.
   */
  public static class ObjectType extends GenericType implements Type
  {

    public ObjectType(String typeName) throws ArgumentException
    {
      super(typeName);
      try {
        setNeutralData(new ObjectData(this));
      } catch (ImmutableException ex) {
        getLogger().warn("unexpected "+ex, ex);
      }
    }

    public ObjectType() throws ArgumentException
    {
      this("object");
    } 

    synchronized public String toString()
    {
      return "ObjectData.ObjectType("+super.toString()+")";
    }
  };

  /** Constructs a void object data.
    */
  public ObjectData() throws ArgumentException
  {
    // The cast selects the type constructor, because ObjectData(Object) also accepts null.
    this((ObjectType)null);
  }

  /** Constructs a void object data.
    */
  protected ObjectData(ObjectType type) throws ArgumentException
  {
    // Without a type, each instance gets its own new ObjectType named "object".
    super((type!=null?type:new ObjectType()));
  }

  /** Constructs a new object data, containing the given element.
   *@param  type: The object type that builds this data; a new object type is used if null.
   *@param  value: The java Object referenced by this ObjectData.
   */
  protected ObjectData(ObjectType type,Object value) throws ConsumerException
  {
    this(type);
    setValue(value);
  }

  /** Constructs an untyped object data, containing the given element.
   *@param initialValue: The java Object referenced by this ObjectData.
   */
  public ObjectData(Object initialValue) throws ConsumerException
  {
    this(null,initialValue);
  }

  synchronized public void setValue(Object value) throws ArgumentException
  {
    // The reference is stored as given and is not checked.
    this.value=value;
  }

  synchronized public String toString()
  {
    return
      "ObjectData(value="+value
                             +" "+super.toString()+")";
  }

  synchronized public Object get()
  {
    return value;
  }

  /**
   * Final, so subclasses refine the ObjectData overload; data of any other class is never equal.
   */
  protected final boolean equalsNr(GenericData otherData)
  {
    if (!(otherData instanceof ObjectData))
    {
        return false;
    }
    return equalsNr((ObjectData)otherData);
  }

  protected boolean equalsNr(ObjectData otherObject)
  {
    // Two values are equal by equals() when both are set, and otherwise only when both are null.
    if (value!=null && otherObject.value!=null)
    {
      return value.equals(otherObject.value);
    }
    else
    {
      return value==otherObject.value;
    }
  }
};
