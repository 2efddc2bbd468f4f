/*
 * Finishes deferred deserialization of the five-string request struct. Once setInstance gives it
 * the struct, setMember maps each late value by index, 0 through 4, to String_1 through String_5
 * and calls that field's setter. For example, setMember(2, v) ends in setString_3(v). construct
 * and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder{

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
  public void setString_5(String String_5) {
    this.String_5 = String_5;
  }

  public QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(){
  }

  /**
   * All five indexes get the same gate type; anything outside 0 to 4 throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case STRING_1_INDEX:
      return 6;
    case STRING_2_INDEX:
      return 6;
    case STRING_3_INDEX:
      return 6;
    case STRING_4_INDEX:
      return 6;
    case STRING_5_INDEX:
      return 6;
    default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
    // No ctors to call
  }

  /**
   * _instance must already be set by setInstance. A value of another type fails its String cast
   * with ClassCastException, which is rethrown as it is; only checked exceptions are wrapped in
   * DeserializationException.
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
      case STRING_3_INDEX:
        _instance.setString_3((String)value);
        break;
      case STRING_4_INDEX:
        _instance.setString_4((String)value);
        break;
      case STRING_5_INDEX:
        _instance.setString_5((String)value);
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
    _instance = (QueryWS_type_childrentypes_putType_RequestStruct)inst;
  }
  public Object getInstance() {
    return _instance;
  }
  private QueryWS_type_childrentypes_putType_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private String String_3;
  private String String_4;
  private String String_5;
  /**
   * These indexes must stay 0 to 4 in this order, matching the cases in memberGateType and
   * setMember.
   */
  final private static int STRING_1_INDEX = 0;
  final private static int STRING_2_INDEX = 1;
  final private static int STRING_3_INDEX = 2;
  final private static int STRING_4_INDEX = 3;
  final private static int STRING_5_INDEX = 4;
}
