/*
 * Plain value holder for the two string arguments of a getResult request, filled either through
 * its constructor or through its setters.
 */
package org.alrivex.consumer.webservice;

/**
 * Struct value class
 */
public class QueryWS_getResult_RequestStruct {
    
    protected String String_1;
    protected String String_2;
    
    /**
     * doDeserialize creates the struct with this constructor and then sets only the members found
     * in the XML; absent ones stay null.
     */
    public QueryWS_getResult_RequestStruct() {
    }
    
    public QueryWS_getResult_RequestStruct(
        String String_1,
        String String_2) {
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
