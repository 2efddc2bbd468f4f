/*
 * Plain holder for two string fields, filled through the constructor or the setters and read
 * through the getters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_isCompound_RequestStruct {
  protected String String_1;
  protected String String_2;

  /**
   * Both fields stay null until set.
   */
  public QueryWS_type_isCompound_RequestStruct() {
  }

  public QueryWS_type_isCompound_RequestStruct(String String_1, String String_2) {
    this.String_1 = String_1;
    this.String_2 = String_2;
  }

  public String getString_1() {
    return this.String_1;
  }

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public String getString_2() {
    return this.String_2;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }
}
