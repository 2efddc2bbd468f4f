/*
 * Holds the four string arguments of an overlaps request; the empty constructor leaves every field
 * null so the setters can fill them, and the other constructor sets all four.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_intervaldata_overlaps_RequestStruct {
  protected String String_1;
  protected String String_2;
  protected String String_3;
  protected String String_4;
  
  public QueryWS_intervaldata_overlaps_RequestStruct() {}
  
  /**
   * Stores the arguments in order as String_1 to String_4 without any checks, so null values are
   * kept as given.
   */
  public QueryWS_intervaldata_overlaps_RequestStruct(String String_1, String String_2, String String_3, String String_4) {
    this.String_1 = String_1;
    this.String_2 = String_2;
    this.String_3 = String_3;
    this.String_4 = String_4;
  }
  
  public String getString_1() {
    return String_1;
  }
  
  public void setString_1(String value) {
    String_1 = value;
  }
  
  public String getString_2() {
    return String_2;
  }
  
  public void setString_2(String value) {
    String_2 = value;
  }
  
  public String getString_3() {
    return String_3;
  }
  
  public void setString_3(String value) {
    String_3 = value;
  }
  
  public String getString_4() {
    return String_4;
  }
  
  public void setString_4(String value) {
    String_4 = value;
  }
}
