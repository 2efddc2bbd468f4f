/*
 * Holds the two strings of a request as a plain bean, filled either by the two-argument
 * constructor or by the setters, which the SOAP serializer and builder use.
 */
package org.alrivex.consumer.webservice;

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elements_RequestStruct {
    
    
    public QueryWS_data_elements_RequestStruct() {
    }
    
    
    /**
     * Either argument may be null; nothing is checked.
     */
    public QueryWS_data_elements_RequestStruct(java.lang.String String_1, java.lang.String String_2) {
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
    
    
    /**
     * Protected, so subclasses can read these fields directly as well as through the accessors.
     */
    protected java.lang.String String_1;
    protected java.lang.String String_2;
}
