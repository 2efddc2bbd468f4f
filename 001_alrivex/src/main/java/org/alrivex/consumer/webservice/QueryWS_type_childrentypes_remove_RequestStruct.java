/*
 * Plain holder for the three string arguments of a remove request, read and written by its SOAP
 * serializer and builder.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_childrentypes_remove_RequestStruct {
  protected String String_1;
  
  protected String String_2;
  
  protected String String_3;
  
  /**
   * The no-argument form is the one doDeserialize uses; it leaves all three fields null until the
   * setters run.
   */
  public QueryWS_type_childrentypes_remove_RequestStruct() {}
  
  public QueryWS_type_childrentypes_remove_RequestStruct(String String_1, String String_2, String String_3) {
    this.String_1 = String_1;
    this.String_2 = String_2;
    this.String_3 = String_3;
  }
  
  public String getString_1() {
    return this.String_1;
  }
  
  public void setString_1(String value) {
    this.String_1 = value;
  }
  
  public String getString_2() {
    return this.String_2;
  }
  
  public void setString_2(String value) {
    this.String_2 = value;
  }
  
  public String getString_3() {
    return this.String_3;
  }
  
  public void setString_3(String value) {
    this.String_3 = value;
  }
}
