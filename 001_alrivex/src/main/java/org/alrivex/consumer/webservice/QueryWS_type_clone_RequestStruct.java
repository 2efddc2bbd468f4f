/*
 * Holds the two string arguments of the clone request as plain mutable bean properties, which the
 * SOAP serializer and builder read and fill.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_clone_RequestStruct {
    protected java.lang.String String_1;
    protected java.lang.String String_2;
    
    public QueryWS_type_clone_RequestStruct() {
    }
    
    /**
     * Stores both arguments as given, including null.
     */
    public QueryWS_type_clone_RequestStruct(java.lang.String _String_1, java.lang.String _String_2) {
        this.String_1 = _String_1;
        this.String_2 = _String_2;
    }
    
    public java.lang.String getString_1() {
        return String_1;
    }
    
    public void setString_1(java.lang.String _String_1) {
        this.String_1 = _String_1;
    }
    
    public java.lang.String getString_2() {
        return String_2;
    }
    
    public void setString_2(java.lang.String _String_2) {
        this.String_2 = _String_2;
    }
}
