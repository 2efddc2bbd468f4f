/*
 * Holds two string values as a mutable bean. The no-argument constructor lets a serializer create
 * an empty instance and fill each field through its setter, and every field and setter accepts
 * null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_get_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;

    public QueryWS_get_RequestStruct() {
    }

    public QueryWS_get_RequestStruct(java.lang.String myString_1,
            java.lang.String myString_2) {
        this.String_1 = myString_1;
        this.String_2 = myString_2;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String myString_1) {
        this.String_1 = myString_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String myString_2) {
        this.String_2 = myString_2;
    }
}
