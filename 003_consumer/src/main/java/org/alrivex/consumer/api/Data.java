package org.alrivex.consumer.api;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;

/**
* Provides the interface for a data object which can be a scalar data or
* an array of data (vector), etc.
*/

public interface Data
  extends Type, Cloneable {
  /**
   * Returns a flag which defines wheter the Data object is readonly or not.
   * @return A flag which defines wheter the Data object is readonly or not.
   */
  boolean readonly();

  /**
   * Sets a new value for this data object.
   * @param value  the new value
   * @throws ArgumentException  if the new value is not consistent
   * @throws ConsumerException  if the Data is not a ScalarData
   */
  void setValue(Object value) throws ArgumentException, ConsumerException;

  /**
   * Returns the internal value of this object.
   * @return The internal value of this object.
   * @throws ConsumerException  if the updated value cannot be retrieved.
   */
  Object getValue() throws ConsumerException;

  /**
   * Sets the internal value of this object to be the same as the given data object.
   * @param data The data object.
   * @throws ArgumentException If the internal value of the given data object doesn't match
   * the type of this object's internal value.
   * @throws ConsumerException
   */
  void set(Data data) throws ArgumentException, ConsumerException;

  /**
   * Returns the "type" of this object.
   * @return The "type" of this object
   */
  Type type();

  /**
  * Returns map that maps String names to data elements.
  * This map is used to access Data object's properties, if the Data object is a compound.
  * For other Data objects, returns null.
  * @return map that maps String names to avalilable properties
  */
  Map children();

  /**
  * Returns the child element with the given name.
  * This method is used to retrieve Data object's properties and works only, if the Data object is a compound.
  * @param key  the name of the element to retrieve
  * @return the element with the given name
  * @throws ConsumerException  if this Data object is not a compound, if there's no element
  * with the given name or if the updated data cannot be retrieved.
  */
 Data get(String key)
    throws ConsumerException;

 /**
 * Adds a new element with the specified name to the Data object.
 * @param key The name of the new element.
 * @param value The Object representation of the new data, which will be passed also to
 * the Type.newData(Object) method.
 * @throws ArgumentException
 */
void put(Object key, Object value)
    throws ArgumentException;

/**
* Returns collection of the Data elements stored in this compound/vector object
* or, if none, null.
* @return collection of the elements in this compound/vector object
*/
List elements();

 /**
  * Returns the element with the given index.
  * @param index The index of the element in the Data object.
  * @return The element with the given index.
  * @throws ConsumerException
  */
 Data get(int index)
    throws ConsumerException;

 /**
  * Returns a value indicating whether or not the Data object is contained in this one.
  * @param elem The object to search for.
  * @return True, if the elem is found. Otherwise false.
  * @throws ArgumentException
  */
 boolean contains(Object elem)
    throws ArgumentException;

 /**
  * Adds a new data element to this compound/list object.
  * @param element  object to add
  * @throws ConsumerException  if the object cannot be added, for example, if the list doesn't support it.
  */
 void add(Object element)
    throws ConsumerException;

 /**
 * Removes the element from the Data object.
 * @param elem The object to remove.
 * @throws ArgumentException If the given element is a ScalarValue and
 * its value does not match to one of a ScalarType element in the vector.
 */
void remove(Object elem)
    throws ArgumentException;

 /**
  * Returns the number of elements.
  * @return the number of elements in this compound/list object
  */
 int size();

/**
 * Computes a hash code for this Data object.
 *
 * The computed value may differ from those of other, equal, Data objects.
 * @return The hash code value for this object.
 */
	int hashCode();

	/**
	 * Compare this object with another.
	 *
	 * Returns the result of equality comparison between the two Data objects.
	 *
	 * @param obj The Object to match.
	 * @return  True if the two compared Objects are equal. False otherwise.
	 */
		boolean equals(Object obj);

   /**
    * Returns the string identifier for this Data object.
    *
    * For remote Data object, returns reference to the type.
    * For local objects, returns null.
    * @return The string identifier for this type
    */
    String id();

    /**
     * Prints string representation of this Data object.
     * Used for debug purposes.
     * @param output The PrintStream, where the Data object is printed.
     */
     void prettyPrint(PrintStream output);

	/**
	  * @return A copy of the Data object.
	  */
	  Object clone();
}
