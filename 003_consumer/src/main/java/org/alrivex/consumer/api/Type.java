package org.alrivex.consumer.api;

import java.util.Map;

/**
* Provides the interface for a Type object, which encapsulates the information
* for the Data which is needed for its creation and access.
*/
public interface Type extends Cloneable {
  /**
   * Returns true if this Type is an enumeration, otherwise false
   * @return True, if this Type is an enumeration. Otherwise false.
   */
  boolean isEnum();

  /**
   * Returns a flag which defines whether this Type is list/vector or simple.
   * @return A flag which defines whether this Type is list/vector or simple.
   */
  boolean isList();

  /**
   * Returns a flag which defines whether this Type is compound.
   * @return A flag which defines whether this Type is compound.
   */
  boolean isCompound();

  /**
  * Returns type name. For primitive Java types, it is the class name.
  * For new types, it is a type name defined with id() method
  * @return The type name
  */
  String typeName();

  /**
   * Returns UCDType of the value for this Type object
   * @return The UCDType of the value for this Type object
   */
   String UCDType();

   /**
    * Returns unit of the value for this Type object
    * @return The unit of the value for this Type object
    */
    String unit();

  /**
  * Creates a Data object based on the Type information.
  * @return The created Data object.
  * @throws ConsumerException If the type is abstract and the Data can't be created.
  */
  Data newData()
    throws ConsumerException;

  /**
  * Creates a Data object based on the Type information
  * and with the given value.
  * Only method for type Int/Int_a, Float/Float_a, String/String_a can be used.
  * The Data must represent a complete object, which means all subelements must be
  * set to non-null values for this method to be successful.
  * The passed value must be compatible with the type. For example, for Type == String
  * and value == 'abc' method returns new String Data with value 'abc'.
  * @param value The value of the created object. If this value is null, the effect is the same
  * as newData() execution.
  * @return The created Data object.
  * @throws ConsumerException If value is not compatible with the Type or
  * if the type is abstract and the Data can't be created.
  */
  Data newData(Object value)
    throws ConsumerException;

  /**
   * Returns map that maps String names to types of the child elements.
   * This map is used to access Type object's properties, if the Type object is a compound.
   * For simple Types, returns null.
   * @return map that maps String names to the property Types.
   */
  Map childrenTypes();

  /**
  * Returns the Type of elements stored in lists.
  * This method is used to retreive Types for the elements of arrays.
  * For simple Type, if returns null.
  * @return Type of the list elements.
  */
  Type elementsType();

  /**
  * Returns collection of all possible values for this Type
  * or null if all values are allowed.
  * In general, representation of values is implementation specific.
  * @return collection of Data objects reperesenting values of valuespace for
  *     that Data or null
  * @throws ConsumerException  if valuespace cannot be obtained.
  */
  Data valueDomain()
    throws ConsumerException;

  /**
   * Compares the specified Object with this Type object for equality.
   * @param obj the object to compare this Type object against.
   * @return true If the specified object is this Type object or they have the same name.
   */
  boolean equals(Object obj);

  /**
   * Computes hash code for this Type.
   * @return The hash code for this Type.
   */
  int hashCode();


  /**
   * Returns whether this is distinct type or not.
   * @return Flag which defines whether this is distinct type or not.
   */
  boolean distinct();

  /**
   * Returns a copy of this Type object, if this object is a distinct type.
   * For non distinct types, returns reference to the current object.
   * @return a copy of this Type object or reference to this.
   */
  Object clone();
}
