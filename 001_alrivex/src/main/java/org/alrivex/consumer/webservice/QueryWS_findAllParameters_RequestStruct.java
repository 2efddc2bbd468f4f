/*
 * Bean with one string member, String_1. The no-argument constructor and the setter let the
 * request deserializer create it empty and fill it in afterwards.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_findAllParameters_RequestStruct {
    protected java.lang.String String_1;

    public QueryWS_findAllParameters_RequestStruct() {
    }

    public QueryWS_findAllParameters_RequestStruct(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }
}
