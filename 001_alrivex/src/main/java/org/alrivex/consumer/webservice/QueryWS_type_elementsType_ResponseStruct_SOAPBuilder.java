/*
 * Completes a QueryWS_type_elementsType_ResponseStruct whose result string is resolved after the
 * struct itself is read. The serializer registers slot 0 with this builder, and setMember later
 * sets the result on the instance given through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_elementsType_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_elementsType_ResponseStruct _instance;
  private String result;
  private static final int RESULT_INDEX = 0;

  public void setResult(String result) {
    this.result = result;
  }

  /**
   * Slot 0 gives code 6. Any other slot throws IllegalArgumentException.
   */
  public int memberGateType(int slot) {
    switch(slot) {
      case RESULT_INDEX:
        return 6;
    }
    throw new IllegalArgumentException();
  }

  public void construct() {
  }

  /**
   * Needs _instance set beforehand. Runtime failures propagate unchanged, and checked ones become
   * a DeserializationException.
   */
  public void setMember(int slot, Object value) {
    try {
      switch(slot) {
        case RESULT_INDEX:
          _instance.setResult((String)value);
          break;
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException (new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object instance) {
    this._instance = (QueryWS_type_elementsType_ResponseStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
