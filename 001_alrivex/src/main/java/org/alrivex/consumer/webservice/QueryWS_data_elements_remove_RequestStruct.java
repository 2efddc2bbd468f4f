/*
 * Holds two strings and an int. The matching SOAP serializer reads them through the getters when
 * writing a message and fills them through the setters when reading one. A new instance starts
 * with both strings null and int_3 at 0.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_elements_remove_RequestStruct
{
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    protected int int_3;

    public QueryWS_data_elements_remove_RequestStruct() {
    }

    /**
     * Sets all three fields at once without any checks, so null strings are stored as given.
     */
    public QueryWS_data_elements_remove_RequestStruct(
        java.lang.String string1,
        java.lang.String string2,
        int int_3)
    {
        this.String_1 = string1;
        this.String_2 = string2;
        this.int_3 = int_3;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String value) {
        String_1 = value;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String value) {
        String_2 = value;
    }

    public int getInt_3() {
        return int_3;
    }

    public void setInt_3(int int_3) {
        this.int_3 = int_3;
    }
}
