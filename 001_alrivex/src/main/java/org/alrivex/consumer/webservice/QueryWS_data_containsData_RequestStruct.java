/*
 * Plain holder for the four string parameters of a containsData request, kept in order from
 * String_1 to String_4. Each starts null and can be set through the four-argument constructor or
 * the individual setters. The getters return whatever was stored, null included.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_containsData_RequestStruct {

    //  fields

    protected String String_1 = null;
    protected String String_2 = null;
    protected String String_3 = null;
    protected String String_4 = null;

    //  default ctor
    public QueryWS_data_containsData_RequestStruct() {
    }
    //  complex ctor
    public QueryWS_data_containsData_RequestStruct(
        String string_1, 
        String string_2, 
        String string_3, 
        String string_4) {
        // Arguments are stored positionally with no checks, so passing them in the wrong order
        // silently swaps parameters.
        String_1 = string_1;
        String_2 = string_2;
        String_3 = string_3;
        String_4 = string_4;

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

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String string_3) {
        String_3 = string_3;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String string_4) {
        String_4 = string_4;
    }

}
