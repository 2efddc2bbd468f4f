/*
 * Sets string members on an already created request struct when their values were deferred during
 * deserialization. The member is chosen by the index the request serializer registered.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

  private QueryWS_data_children_RequestStruct _instance;

  private java.lang.String String_1;
  public void setString_1(java.lang.String value) {
    this.String_1 = value;
  }
  private java.lang.String String_2;
  public void setString_2(java.lang.String value) {
    this.String_2 = value;
  }

  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;

  /**
   * Returns the same value for both known indexes and throws IllegalArgumentException for any
   * other.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case mySTRING_1_INDEX:
        return 6;
      case mySTRING_2_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Index 0 goes to String_1 and index 1 to String_2, matching the serializer's constants.
   * setInstance must be called first, otherwise _instance is null and a NullPointerException
   * follows.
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
   * Anything other than the request struct fails here with ClassCastException.
   */
  public void setInstance(Object o) {
    _instance = (QueryWS_data_children_RequestStruct)o;
  }

  public Object getInstance() {
    return _instance;
  }

}
