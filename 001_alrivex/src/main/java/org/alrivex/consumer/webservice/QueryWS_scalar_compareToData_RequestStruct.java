/*
 * Holds the four String arguments of the compareToData request as a plain bean. Its serializer
 * creates it with the no-argument constructor and then fills it through the setters.
 */
package org.alrivex.consumer.webservice;

/**
 * Bean for struct QueryWS_scalar_compareToData_RequestStruct
 */

public class QueryWS_scalar_compareToData_RequestStruct {
    // Instance members
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;

    // Constructors
    public QueryWS_scalar_compareToData_RequestStruct() {
    }

    /**
     * Stores all four values in argument order, null included. The no-argument constructor instead
     * leaves all four null.
     */
    public QueryWS_scalar_compareToData_RequestStruct(
        String String_1,
        String String_2,
        String String_3,
        String String_4) {

        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
        this.String_4 = String_4;
    }

    // Methods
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

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }
}
