/*
 * Completes a QueryWS_type_equals_RequestStruct whose string members arrive late during SOAP
 * decoding. Slots 0 to 3 map to String_1 through String_4. The instance to fill must be handed
 * over with setInstance before setMember is called, and getInstance returns that same object.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_equals_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_equals_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private String String_3;
  private String String_4;
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;
  private static final int STRING_3_INDEX = 2;
  private static final int STRING_4_INDEX = 3;

  /**
   * Stores the value only in the builder's own field. setMember does not read these fields; it
   * writes to _instance.
   */
  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  public void setString_3(String String_3) {
    this.String_3 = String_3;
  }

  public void setString_4(String String_4) {
    this.String_4 = String_4;
  }

  /**
   * All four slots give the same code 6. Any index outside 0 to 3 throws IllegalArgumentException.
   */
  public int memberGateType(int slot) {
    switch(slot) {
      case STRING_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
      case STRING_3_INDEX:
        return 6;
      case STRING_4_INDEX:
        return 6;
    }
    throw new IllegalArgumentException();
  }

  public void construct() {
  }

  /**
   * Routes each value to the matching setter on _instance. For example, slot 2 calls setString_3.
   * A non-String value fails the cast, and a null _instance fails at the first call.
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
        case STRING_3_INDEX:
          _instance.setString_3((String)value);
          break;
        case STRING_4_INDEX:
          _instance.setString_4((String)value);
          break;
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      // Runtime exceptions pass through as they are. Any checked exception is wrapped in a
      // DeserializationException.
      throw e;
    } catch (Exception e) {
      throw new DeserializationException (new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object instance) {
    // The cast rejects any object that is not a QueryWS_type_equals_RequestStruct.
    this._instance = (QueryWS_type_equals_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
