/*
 * Plain holder for the two strings of a QueryWS requires request, with protected fields exposed
 * through matching getters and setters.
 */
package org.alrivex.consumer.webservice;

public   class  QueryWS_requires_RequestStruct    {
    protected   java.lang.String String_1;
    protected   java.lang.String String_2;
    
    /**
     * Leaves both strings null; QueryWS_requires_RequestStruct_SOAPSerializer creates it this way
     * and fills the fields through the setters.
     */
    public QueryWS_requires_RequestStruct() {
    }
    
    public QueryWS_requires_RequestStruct(
            java.lang.String ns1_String_1, 
            java.lang.String ns1_String_2) {
        this.String_1 = ns1_String_1;
        this.String_2 = ns1_String_2;
    }

    public java.lang.String getString_1() {
        return String_1;
    }

    public void setString_1(java.lang.String ns1_String_1) {
        this.String_1 = ns1_String_1;
    }

    public java.lang.String getString_2() {
        return String_2;
    }

    public void setString_2(java.lang.String ns1_String_2) {
        this.String_2 = ns1_String_2;
    }
}
