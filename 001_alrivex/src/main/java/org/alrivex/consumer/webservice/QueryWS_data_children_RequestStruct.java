/*
 * Plain holder for the two string parameters of a request. The public no-argument constructor and
 * setters let the serializer create it empty and fill each member as it is read.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_children_RequestStruct {
  public QueryWS_data_children_RequestStruct() {
  }

  public QueryWS_data_children_RequestStruct(String String_1, String String_2) {
    this.String_1 = String_1;
    this.String_2 = String_2;
  }

  public String getString_1() {
    return String_1;
  }

  public void setString_1(String value) {
    String_1 = value;
  }

  protected String String_1;

  public String getString_2() {
    return String_2;
  }

  public void setString_2(String value) {
    String_2 = value;
  }

  protected String String_2;

}
