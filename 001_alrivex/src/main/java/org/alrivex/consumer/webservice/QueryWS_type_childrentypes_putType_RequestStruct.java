/*
 * Holds the five string arguments of a request as plain bean fields, String_1 to String_5. The
 * constructor with arguments sets all five in order, while the no-argument constructor leaves each
 * null until its setter runs. The matching builder fills these fields by index 0 to 4 through the
 * same setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_childrentypes_putType_RequestStruct {
    public QueryWS_type_childrentypes_putType_RequestStruct() {}

    public QueryWS_type_childrentypes_putType_RequestStruct(
      String string_1,
      String string_2,
      String string_3,
      String string_4,
      String string_5){
        this.String_1 = string_1;
        this.String_2 = string_2;
        this.String_3 = string_3;
        this.String_4 = string_4;
        this.String_5 = string_5;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string_1) {
        this.String_1 = string_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String string_2) {
        this.String_2 = string_2;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String string_3) {
        this.String_3 = string_3;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String string_4) {
        this.String_4 = string_4;
    }

    public String getString_5() {
        return String_5;
    }

    public void setString_5(String string_5) {
        this.String_5 = string_5;
    }

    /**
     * Protected, so code in this package and subclasses can reach the fields directly without the
     * getters.
     */
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;
    protected String String_5;
}
