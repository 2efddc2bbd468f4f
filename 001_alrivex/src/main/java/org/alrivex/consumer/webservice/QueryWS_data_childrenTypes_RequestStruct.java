/*
 * Plain value holder for the two string parameters of a childrenTypes request. The deserializer
 * builds it empty and fills it through the setters, leaving absent members null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_childrenTypes_RequestStruct {
    protected String String_1;
    protected String String_2;
    
    public QueryWS_data_childrenTypes_RequestStruct() {
    }
    
    public QueryWS_data_childrenTypes_RequestStruct(String String_1, String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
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
}
