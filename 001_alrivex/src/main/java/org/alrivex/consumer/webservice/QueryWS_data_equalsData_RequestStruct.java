/*
 * Carries four string values, String_1 to String_4, between calling code and the matching SOAP
 * serializer. The serializer reads them through the getters when writing and fills them through
 * the setters when reading. An instance made with the no-argument constructor has all four null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_equalsData_RequestStruct
{
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    protected java.lang.String String_3;
    protected java.lang.String String_4;

    public QueryWS_data_equalsData_RequestStruct() {
    }

    /**
     * Takes the four values in field order and stores them without checks, nulls included.
     */
    public QueryWS_data_equalsData_RequestStruct(
        java.lang.String string1,
        java.lang.String string2,
        java.lang.String string3,
        java.lang.String string4)
    {
        this.String_1 = string1;
        this.String_2 = string2;
        this.String_3 = string3;
        this.String_4 = string4;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String value) {
        String_1 = value;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String value) {
        String_2 = value;
    }

    public java.lang.String getString_3() {
        return String_3;
    }

    public void setString_3(java.lang.String value) {
        String_3 = value;
    }

    public java.lang.String getString_4() {
        return String_4;
    }

    public void setString_4(java.lang.String value) {
        String_4 = value;
    }
}
