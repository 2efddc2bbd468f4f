/*
 * Mutable holder for the two strings String_1 and String_2 of a readonly request, written from its
 * getters and filled through its setters on reading.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_readonly_RequestStruct {

    protected java.lang.String String_1;

    protected java.lang.String String_2;

    /**
     * Both members start null and stay null unless their elements are read.
     */
    public QueryWS_data_readonly_RequestStruct() {
    }

    public QueryWS_data_readonly_RequestStruct(
        java.lang.String string1,
        java.lang.String string2) {
        String_1 = string1;
        String_2 = string2;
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
