/*
 * Holds the single string parameter of the catalogues query. The serializer reads and writes it as
 * the String_1 element, and it stays null when that element is absent.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_RequestStruct {
    protected java.lang.String String_1;
    
    public QueryWS_catalogues_RequestStruct() {}
    
    public QueryWS_catalogues_RequestStruct(java.lang.String String_1) {
        this.String_1 = String_1;
    }
    
    public java.lang.String getString_1() {
        return String_1;
    }
    
    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }
}
