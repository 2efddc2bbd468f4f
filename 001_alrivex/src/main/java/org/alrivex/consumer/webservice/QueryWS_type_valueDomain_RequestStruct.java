/*
 * Holds the two string arguments of a request as String_1 and String_2. Both are null after the
 * no-argument constructor, which the serializer uses before filling the fields through the
 * setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_valueDomain_RequestStruct {

    public QueryWS_type_valueDomain_RequestStruct() {
    }

    public QueryWS_type_valueDomain_RequestStruct(String string_1, String string_2) {
        String_1 = string_1;
        String_2 = string_2;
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

    protected String String_1;
    protected String String_2;
}
