/*
 * Holds the single string argument String_1, which
 * QueryWS_disposeQuery_RequestStruct_SOAPSerializer reads and writes through these accessors; it
 * may stay null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_disposeQuery_RequestStruct {

    protected String String_1;
    
    public QueryWS_disposeQuery_RequestStruct() {
    }
    
    public QueryWS_disposeQuery_RequestStruct(String string1) {
        String_1 = string1;
    }
    
    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string1) {
        String_1 = string1;
    }
}
