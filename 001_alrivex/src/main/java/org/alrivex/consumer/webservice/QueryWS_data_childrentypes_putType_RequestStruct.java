/*
 * Holds the five string values of one putType request as plain mutable fields. They are filled
 * through the constructor, the setters, or
 * QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder by index 0 to 4. The fields are
 * protected and unchecked, so any of them may be null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_childrentypes_putType_RequestStruct {

    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;
    protected String String_5;

    /**
     * Leaves all five fields null until a caller or the builder sets them.
     */
    public QueryWS_data_childrentypes_putType_RequestStruct() {
    }

    /**
     * Arguments are stored in positional order, String_1 first; swapping two arguments silently
     * swaps the request values.
     */
    public QueryWS_data_childrentypes_putType_RequestStruct(String String_1, String String_2, String String_3, String String_4, String String_5) {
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
        this.String_1 = value;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String value) {
        this.String_2 = value;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String value) {
        this.String_3 = value;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String value) {
        this.String_4 = value;
    }

    public String getString_5() {
        return String_5;
    }

    public void setString_5(String value) {
        this.String_5 = value;
    }
}
