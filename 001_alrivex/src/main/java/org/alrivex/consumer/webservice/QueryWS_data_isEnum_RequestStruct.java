/*
 * Holds two strings, String_1 and String_2. The request serializer writes them in that order and
 * fills them from parsed elements; each field stays null until it is set, and null is accepted.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_isEnum_RequestStruct {

    protected java.lang.String String_1;
    protected java.lang.String String_2;

    public QueryWS_data_isEnum_RequestStruct() {
    }

    public QueryWS_data_isEnum_RequestStruct(
        java.lang.String String_1,
        java.lang.String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
    }

    public java.lang.String getString_1() {
        return String_1;
    }
    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }
    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }
}
