/*
 * Mutable holder for the four string parameters of the addData request. It is filled through the
 * four-argument constructor, the setters, or the request builder. Its serializer reads and writes
 * the fields by position, String_1 through String_4.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addData_RequestStruct  {

    /**
     * The fields are protected, so subclasses can read them without the getters.
     */
    protected String String_1;  // java.lang.String
    protected String String_2;  // java.lang.String
    protected String String_3;  // java.lang.String
    protected String String_4;  // java.lang.String

    public QueryWS_data_addData_RequestStruct() {
    }

    /**
     * Assigns each argument to the field of the same position; null values are stored as given.
     */
    public QueryWS_data_addData_RequestStruct(
            java.lang.String String_1,
            java.lang.String String_2,
            java.lang.String String_3,
            java.lang.String String_4
         ) { 
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
        this.String_4 = String_4;
    }

    
    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    public java.lang.String getString_3() {
        return String_3;
    }

    public void setString_3(java.lang.String String_3) {
        this.String_3 = String_3;
    }

    public java.lang.String getString_4() {
        return String_4;
    }

    public void setString_4(java.lang.String String_4) {
        this.String_4 = String_4;
    }

}
