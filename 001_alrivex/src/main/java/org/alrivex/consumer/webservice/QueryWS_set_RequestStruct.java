/*
 * Data holder for three String values. The no-argument constructor supports filling members one at
 * a time through the setters, and the three-argument constructor sets all of them at once.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_set_RequestStruct {

    /**
     * The fields are protected and unchecked, so any of them may be null.
     */
    protected String String_1;
    protected String String_2;
    protected String String_3;

    public QueryWS_set_RequestStruct() {
    }

    public QueryWS_set_RequestStruct(String String_1, String String_2, String String_3) {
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
