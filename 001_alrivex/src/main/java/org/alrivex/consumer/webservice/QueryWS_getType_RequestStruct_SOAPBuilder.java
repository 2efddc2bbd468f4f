/*
 * Completes a QueryWS_getType_RequestStruct whose String_1 or String_2 arrived unresolved while
 * SOAP was being read. The serializer passes the struct in through setInstance, then each resolved
 * value through setMember, using index 0 for String_1 or 1 for String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getType_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

  private QueryWS_getType_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_getType_RequestStruct_SOAPBuilder () { }

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  /**
   * Any index other than 0 or 1 throws IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch(index) {
      case STRING_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Requires setInstance to have run first. Runtime exceptions, such as a ClassCastException for a
   * non-String value or an IllegalArgumentException for a bad index, are rethrown unchanged, while
   * checked exceptions are wrapped in DeserializationException.
   */
  public void setMember(int index, Object value) {
    try {

    switch(index) {
      case STRING_1_INDEX:
        _instance.setString_1((java.lang.String)value);
        break;
      case STRING_2_INDEX:
        _instance.setString_2((java.lang.String)value);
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
    _instance = (QueryWS_getType_RequestStruct)obj;
  }

  public Object getInstance() {
    return _instance;
  }
}
