/*
 * Lets deferred deserialization finish the two-string request struct. Once setInstance supplies
 * the struct, setMember routes each late value by index onto the struct's setters: 0 goes to
 * String_1 and 1 goes to String_2. construct and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrenTypes_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder{

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }
  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  public QueryWS_type_childrenTypes_RequestStruct_SOAPBuilder(){
  }

  /**
   * Answers the same gate type for both indexes and rejects any other index with
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case STRING_1_INDEX:
      return 6;
    case STRING_2_INDEX:
      return 6;
    default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
    // No ctors to call
  }

  /**
   * setInstance must have run first, since _instance is dereferenced here; unchecked exceptions
   * pass through unchanged and checked ones are wrapped in DeserializationException.
   */
  public void setMember(int index, Object value) {
    try {
      switch (index) {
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
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(
        new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object inst) {
    _instance = (QueryWS_type_childrenTypes_RequestStruct)inst;
  }
  public Object getInstance() {
    return _instance;
  }
  private QueryWS_type_childrenTypes_RequestStruct _instance;
  private String String_1;
  private String String_2;
  final private static int STRING_1_INDEX = 0;
  final private static int STRING_2_INDEX = 1;
}
