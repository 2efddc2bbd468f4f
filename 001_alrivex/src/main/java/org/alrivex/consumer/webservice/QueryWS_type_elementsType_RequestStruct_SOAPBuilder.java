/*
 * Fills a QueryWS_type_elementsType_RequestStruct after its string members arrive late during SOAP
 * decoding. Slot index 0 maps to String_1 and index 1 to String_2, matching the indexes the
 * serializer registers.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_elementsType_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_elementsType_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  /**
   * Returns the same code 6 for both slots. Any other slot throws IllegalArgumentException.
   */
  public int memberGateType(int slot) {
    switch(slot) {
      case STRING_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
    }
    throw new IllegalArgumentException();
  }

  public void construct() {
  }

  /**
   * setInstance must have been called first, since values are written straight into _instance. A
   * value that is not a String fails the cast.
   */
  public void setMember(int slot, Object value) {
    try {
      switch(slot) {
        case STRING_1_INDEX:
          _instance.setString_1((String)value);
          break;
        case STRING_2_INDEX:
          _instance.setString_2((String)value);
          break;
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      // Runtime exceptions, including the bad-slot and cast failures, pass through unchanged.
      // Checked exceptions are wrapped in a DeserializationException.
      throw e;
    } catch (Exception e) {
      throw new DeserializationException (new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object instance) {
    this._instance = (QueryWS_type_elementsType_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
