/*
 * Plain holder for the two string arguments, String_1 and String_2, which the matching serializer
 * reads and writes through these accessors; either may be null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_valueDomain_RequestStruct {

    protected String String_1;
    protected String String_2;
    
    /**
     * No-argument form used by the deserializer, which fills the members afterwards.
     */
    public QueryWS_data_valueDomain_RequestStruct() {
    }
    
    public QueryWS_data_valueDomain_RequestStruct(String string1, String string2) {
        String_1 = string1;
        String_2 = string2;
    }
    
    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string1) {
        String_1 = string1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String string2) {
        String_2 = string2;
    }
}
