/*
 * Holds the two string arguments of a size request, with a no-argument constructor and a getter
 * and setter per field for member-by-member filling during SOAP deserialization; either field may
 * stay null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_size_RequestStruct {
    protected String String_1;
    protected String String_2;

    public QueryWS_data_size_RequestStruct() {
    }

    public QueryWS_data_size_RequestStruct(String String1, String String2) {
        this.String_1 = String1;
        this.String_2 = String2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String1) {
        this.String_1 = String1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String2) {
        this.String_2 = String2;
    }

}
