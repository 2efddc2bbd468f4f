/*
 * Holds the two string arguments of a getContext request. The request serializer maps them to the
 * String_1 and String_2 elements, and the builder can set them after the object is constructed.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_getContext_RequestStruct {
  
  protected String String_1;
  protected String String_2;
  
  public QueryWS_getContext_RequestStruct() {
  }
  
  public QueryWS_getContext_RequestStruct(
    java.lang.String string_1,
    java.lang.String string_2)
  {
    this.String_1 = string_1;
    this.String_2 = string_2;
  }
  
  public java.lang.String getString_1() {
    return String_1;
  }
  
  public void setString_1(java.lang.String string_1) {
    this.String_1 = string_1;
  }
  
  public java.lang.String getString_2() {
    return String_2;
  }
  
  public void setString_2(java.lang.String string_2) {
    this.String_2 = string_2;
  }
}
