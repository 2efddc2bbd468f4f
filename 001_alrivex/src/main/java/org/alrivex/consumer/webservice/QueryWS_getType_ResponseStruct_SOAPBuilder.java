/*
 * Completes a QueryWS_getType_ResponseStruct whose result member arrived unresolved while SOAP was
 * being read. The serializer passes the struct in through setInstance, then passes the value
 * through setMember with index 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getType_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

  private QueryWS_getType_ResponseStruct _instance;
  private String result;
  private static final int RESULT_INDEX = 0;

  public QueryWS_getType_ResponseStruct_SOAPBuilder () { }

  public void setResult(String result) {
    this.result = result;
  }

  public int memberGateType(int index) {
    switch(index) {
      case RESULT_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * setInstance must run first. Runtime exceptions, including a ClassCastException for a
   * non-String value or an IllegalArgumentException for any index but 0, pass through unchanged;
   * checked ones are wrapped in DeserializationException.
   */
  public void setMember(int index, Object value) {
    try {

    switch(index) {
      case RESULT_INDEX:
        _instance.setResult((java.lang.String)value);
        break;
      default:
        throw new IllegalArgumentException();
    }

    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(
                 new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object obj) {
    _instance = (QueryWS_getType_ResponseStruct)obj;
  }

  public Object getInstance() {
    return _instance;
  }
}
