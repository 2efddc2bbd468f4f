/*
 * Holds the four string arguments of a request, with a no-argument constructor and a getter and
 * setter per field so the SOAP serializer and builder can fill it member by member. No value is
 * checked, so any field may stay null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_set_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;

    public QueryWS_data_set_RequestStruct() {
    }

    /**
     * Assigns the arguments to String_1 through String_4 in the order given.
     */
    public QueryWS_data_set_RequestStruct(String String1, String String2,
                                          String String3, String String4) {
        this.String_1 = String1;
        this.String_2 = String2;
        this.String_3 = String3;
        this.String_4 = String4;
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

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String3) {
        this.String_3 = String3;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String String4) {
        this.String_4 = String4;
    }

}
