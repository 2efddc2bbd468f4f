/*
 * Plain holder for the five string parameters of a request, each with a getter and a setter. The
 * no-argument constructor allows an empty instance to be filled member by member, for example by
 * QueryWS_data_children_putData_RequestStruct_SOAPBuilder.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_children_putData_RequestStruct {
  public QueryWS_data_children_putData_RequestStruct() {
  }

  /**
   * Takes the five values in member order, so the position of each argument decides which field
   * the string lands in.
   */
  public QueryWS_data_children_putData_RequestStruct(String String_1, String String_2, String String_3, String String_4, String String_5) {
    this.String_1 = String_1;
    this.String_2 = String_2;
    this.String_3 = String_3;
    this.String_4 = String_4;
    this.String_5 = String_5;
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

  public String getString_3() {
    return String_3;
  }

  public void setString_3(String value) {
    String_3 = value;
  }

  protected String String_3;

  public String getString_4() {
    return String_4;
  }

  public void setString_4(String value) {
    String_4 = value;
  }

  protected String String_4;

  public String getString_5() {
    return String_5;
  }

  public void setString_5(String value) {
    String_5 = value;
  }

  protected String String_5;

}
