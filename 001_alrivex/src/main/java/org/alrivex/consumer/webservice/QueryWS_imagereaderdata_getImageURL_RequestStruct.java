/*
 * Holds two string values as a mutable bean, with a no-argument constructor for filling field by
 * field. Nothing is validated, so either value may be null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_imagereaderdata_getImageURL_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;

    public QueryWS_imagereaderdata_getImageURL_RequestStruct() {
    }

    public QueryWS_imagereaderdata_getImageURL_RequestStruct(
            java.lang.String String_1, java.lang.String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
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
}
