/*
 * Builder that the getContext response serializer registers when the result string arrives as an
 * unresolved deserialization state. setInstance supplies the target response object, and setMember
 * copies the resolved value into its result under index 0. Calling setMember first would hit a
 * null target.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getContext_ResponseStruct_SOAPBuilder
                         implements SOAPInstanceBuilder {
  
  public void setResult(java.lang.String result) {
    this.result = result;
  }
  
  private java.lang.String result;
  private QueryWS_getContext_ResponseStruct _instance;
  
  public QueryWS_getContext_ResponseStruct_SOAPBuilder() {}
  
  /**
   * Matches myRESULT_INDEX in the response serializer.
   */
  private static final int myRESULT_INDEX = 0;
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case myRESULT_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }
  
  public void construct() {
  }
  
  /**
   * A non-String value fails with a runtime ClassCastException that is rethrown as is; checked
   * exceptions become DeserializationException.
   */
  public void setMember(int memberIndex, Object memberValue) {
    try {
      switch (memberIndex) {
        case myRESULT_INDEX:
          _instance.setResult((String)memberValue);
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
  
  public void setInstance(Object instance) {
    _instance = (QueryWS_getContext_ResponseStruct)instance;
  }
  
  public Object getInstance() {
    return _instance;
  }
}
