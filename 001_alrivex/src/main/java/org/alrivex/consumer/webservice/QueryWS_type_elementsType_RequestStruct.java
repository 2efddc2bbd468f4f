/*
 * Holds the two strings of an elementsType request. The serializer creates it with the no-arg
 * constructor and then fills it through the setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_elementsType_RequestStruct {
  protected String String_1;
  protected String String_2;

  public QueryWS_type_elementsType_RequestStruct() {
  }

  
  /**
   * Argument order matches the element order String_1, String_2.
   */
  public QueryWS_type_elementsType_RequestStruct(String String_1, String String_2) {
    
    this.String_1 = String_1;
    this.String_2 = String_2;
  }

  
  public String getString_1() {
    return String_1;
  }
    
  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  
  public String getString_2() {
    return String_2;
  }
    
  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }
}
