/*
 * Plain holder for the getByIndex request values, two strings and an int, which the request
 * serializer and builder in this package fill and read through the getters and setters. The
 * no-argument constructor leaves both strings null and int_3 zero.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_getByIndex_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected int int_3;

    public QueryWS_data_getByIndex_RequestStruct() {
    }

    public QueryWS_data_getByIndex_RequestStruct(String string_1, String string_2, int int_3) {
        String_1 = string_1;
        String_2 = string_2;
        this.int_3 = int_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string_1) {
        String_1 = string_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String string_2) {
        String_2 = string_2;
    }

    public int getInt_3() {
        return int_3;
    }

    public void setInt_3(int int_3) {
        this.int_3 = int_3;
    }
}
