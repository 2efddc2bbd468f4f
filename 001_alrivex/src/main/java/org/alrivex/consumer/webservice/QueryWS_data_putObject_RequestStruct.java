/*
 * Mutable holder for the four string members String_1 to String_4 of a putObject request; the SOAP
 * serializer writes them from the getters, and on reading fills a no-argument instance through the
 * setters, either directly or through the builder.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_putObject_RequestStruct {

    protected java.lang.String String_1;

    protected java.lang.String String_2;

    protected java.lang.String String_3;

    protected java.lang.String String_4;

    /**
     * Leaves all four members null; deserialization starts from this and sets only the elements
     * present.
     */
    public QueryWS_data_putObject_RequestStruct() {
    }

    public QueryWS_data_putObject_RequestStruct(
        java.lang.String string1,
        java.lang.String string2,
        java.lang.String string3,
        java.lang.String string4) {
        String_1 = string1;
        String_2 = string2;
        String_3 = string3;
        String_4 = string4;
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

    public java.lang.String getString_3() {
        return String_3;
    }

    public void setString_3(java.lang.String String_3) {
        this.String_3 = String_3;
    }

    public java.lang.String getString_4() {
        return String_4;
    }

    public void setString_4(java.lang.String String_4) {
        this.String_4 = String_4;
    }
}
