/*
 * Plain value holder for the three string parameters of an addObject request, read and written by
 * its SOAP serializer in the order String_1, String_2, String_3.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addObject_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    
    /**
     * Used by the deserializer, which creates an empty instance and fills each member through its
     * setter; absent members stay null.
     */
    public QueryWS_data_addObject_RequestStruct() {
    }
    
    public QueryWS_data_addObject_RequestStruct(String String_1, String String_2, String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
    }
    public String getString_1() {
        return this.String_1;
    }
    
    public void setString_1(String String_1) {
        this.String_1=String_1;
    }
    public String getString_2() {
        return this.String_2;
    }
    
    public void setString_2(String String_2) {
        this.String_2=String_2;
    }
    public String getString_3() {
        return this.String_3;
    }
    
    public void setString_3(String String_3) {
        this.String_3=String_3;
    }
}
