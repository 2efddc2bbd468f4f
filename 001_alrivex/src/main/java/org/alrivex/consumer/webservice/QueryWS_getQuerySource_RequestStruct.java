/*
 * Carries the two string arguments of a getQuerySource call; the no-argument constructor and
 * setters let the serializer fill each field separately.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_getQuerySource_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;

    public QueryWS_getQuerySource_RequestStruct() {
    }

    /**
     * Stores both values as given; null is kept as null.
     */
    public QueryWS_getQuerySource_RequestStruct(java.lang.String String_1, java.lang.String String_2) {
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
