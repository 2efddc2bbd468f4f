/*
 * Finishes a two-string request struct whose members are resolved late during deserialization.
 * setInstance must supply the struct before any setMember call. setMember then sets String_1 for
 * index 0 and String_2 for index 1, the indexes the struct's serializer registers.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_isCompound_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
  private QueryWS_type_isCompound_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_type_isCompound_RequestStruct_SOAPBuilder() {
  }

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  /**
   * Both valid indexes report the same gate type; any other index is rejected.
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
   * Indexes other than 0 and 1 raise IllegalArgumentException. Unchecked exceptions pass through
   * unchanged, while a checked one is wrapped in a DeserializationException.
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
    _instance = (QueryWS_type_isCompound_RequestStruct) instance;
  }

  public java.lang.Object getInstance() {
    return _instance;
  }
}
