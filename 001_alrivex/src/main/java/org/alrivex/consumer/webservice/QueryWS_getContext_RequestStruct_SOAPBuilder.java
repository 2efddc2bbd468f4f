/*
 * Helper that the getContext request serializer registers when a String_1 or String_2 value is
 * still an unresolved deserialization state. The target object comes in through setInstance, and
 * setMember then writes the resolved value into it by member index. Calling setMember before
 * setInstance throws NullPointerException. construct and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getContext_RequestStruct_SOAPBuilder
                         implements SOAPInstanceBuilder {
  
  private String String_1;
  private String String_2;
  private QueryWS_getContext_RequestStruct _instance;
  
  public QueryWS_getContext_RequestStruct_SOAPBuilder() {}
  
  public void setString_1(java.lang.String string_1) {
    this.String_1 = string_1;
  }
  
  public void setString_2(java.lang.String string_2) {
    this.String_2 = string_2;
  }
  
  /**
   * Indexes 0 and 1 match mySTRING_1_INDEX and mySTRING_2_INDEX in the request serializer.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  /**
   * Both members report the same gate type; any other index is rejected.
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
  
  public void setMember(int memberIndex, Object memberValue) {
    try {
      switch (memberIndex) {
        case mySTRING_1_INDEX:
          _instance.setString_1((String)memberValue);
          break;
        case mySTRING_2_INDEX:
          _instance.setString_2((String)memberValue);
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
    _instance = (QueryWS_getContext_RequestStruct)instance;
  }
  
  public Object getInstance() {
    return _instance;
  }
}
