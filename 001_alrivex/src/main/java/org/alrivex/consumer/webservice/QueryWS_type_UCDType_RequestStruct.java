/*
 * Data holder for two String values, filled either by the two-argument constructor or member by
 * member through the setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_UCDType_RequestStruct {

    /**
     * The fields are protected and unchecked, so either may be null.
     */
    protected String String_1;
    protected String String_2;

    public QueryWS_type_UCDType_RequestStruct() {
    }

    public QueryWS_type_UCDType_RequestStruct(String String_1, String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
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

}
