/*
 * Carries the three string arguments of a newData2 request; the serializer builds it with the
 * no-argument constructor and fills fields through setters, so a field with no matching element
 * stays null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_newData2_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;

    public QueryWS_data_newData2_RequestStruct() {
    }

    /**
     * Stores the arguments as given, nulls included.
     */
    public QueryWS_data_newData2_RequestStruct(
       String String_1,
       String String_2,
       String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
}
