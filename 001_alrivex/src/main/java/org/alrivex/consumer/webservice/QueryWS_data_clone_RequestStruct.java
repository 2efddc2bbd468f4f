/*
 * Plain holder for the two string parameters of a clone request; both start null and are read and
 * written through getters and setters, including by the matching SOAP serializer and builder
 * below.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_clone_RequestStruct {

    //  fields

    protected String String_1 = null;
    protected String String_2 = null;

    //  default ctor
    public QueryWS_data_clone_RequestStruct() {
    }
    //  complex ctor
    public QueryWS_data_clone_RequestStruct(
        String string_1, 
        String string_2) {
        String_1 = string_1;
        String_2 = string_2;

    }

    //  accessors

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

}
