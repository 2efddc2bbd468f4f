/*
 * Sets the five string members of a request struct whose values were deferred during
 * deserialization. Each member is chosen by index through setMember. The struct must be passed to
 * setInstance first, and getInstance returns that same object.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_putData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

  private QueryWS_data_children_putData_RequestStruct _instance;

  private java.lang.String String_1;
  public void setString_1(java.lang.String value) {
    this.String_1 = value;
  }
  private java.lang.String String_2;
  public void setString_2(java.lang.String value) {
    this.String_2 = value;
  }
  private java.lang.String String_3;
  public void setString_3(java.lang.String value) {
    this.String_3 = value;
  }
  private java.lang.String String_4;
  public void setString_4(java.lang.String value) {
    this.String_4 = value;
  }
  private java.lang.String String_5;
  public void setString_5(java.lang.String value) {
    this.String_5 = value;
  }

  /**
   * Indexes 0 to 4 map to String_1 through String_5. A serializer registering a deferred member
   * must use the same numbering.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;
  private static final int mySTRING_5_INDEX = 4;

  /**
   * All five indexes give the same value; 5, a negative number or any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case mySTRING_1_INDEX:
        return 6;
      case mySTRING_2_INDEX:
        return 6;
      case mySTRING_3_INDEX:
        return 6;
      case mySTRING_4_INDEX:
        return 6;
      case mySTRING_5_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Dispatches on the index and casts the value to String. For example, index 3 with "abc" calls
   * setString_4("abc") on _instance. A non-String value throws ClassCastException, and a null
   * _instance throws NullPointerException.
   */
  public void setMember(int memberIndex, Object memberValue) {
    try {
      switch (memberIndex) {

        case mySTRING_1_INDEX:
          _instance.setString_1((java.lang.String)memberValue);
          return;
        case mySTRING_2_INDEX:
          _instance.setString_2((java.lang.String)memberValue);
          return;
        case mySTRING_3_INDEX:
          _instance.setString_3((java.lang.String)memberValue);
          return;
        case mySTRING_4_INDEX:
          _instance.setString_4((java.lang.String)memberValue);
          return;
        case mySTRING_5_INDEX:
          _instance.setString_5((java.lang.String)memberValue);
          return;
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  /**
   * Accepts only the putData request struct; any other object fails with ClassCastException.
   */
  public void setInstance(Object o) {
    _instance = (QueryWS_data_children_putData_RequestStruct)o;
  }

  public Object getInstance() {
    return _instance;
  }

}
