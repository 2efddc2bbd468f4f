/*
 * Completes a two-string request struct whose members resolve late during deserialization. The
 * struct comes in through setInstance, and each later setMember call writes one field into it:
 * index 0 is String_1, index 1 is String_2.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_isEnum_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
  private QueryWS_type_isEnum_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_type_isEnum_RequestStruct_SOAPBuilder() {
  }

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  /**
   * Indexes 0 and 1 both report the same gate type; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch (index) {
      case 0:
        return 6;
      case 1:
        return 6;
    }
    throw new IllegalArgumentException();
  }

  public void construct() {
  }

  /**
   * setInstance must already have been called. Unchecked exceptions are rethrown unchanged, and
   * checked ones are wrapped in a DeserializationException.
   */
  public void setMember(int index, java.lang.Object value) {
    try {
      switch (index) {
        case 0:
          _instance.setString_1((java.lang.String) value);
          return;
        case 1:
          _instance.setString_2((java.lang.String) value);
          return;
      }
      throw new IllegalArgumentException();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(java.lang.Object instance) {
    _instance = (QueryWS_type_isEnum_RequestStruct) instance;
  }

  public java.lang.Object getInstance() {
    return _instance;
  }
}
