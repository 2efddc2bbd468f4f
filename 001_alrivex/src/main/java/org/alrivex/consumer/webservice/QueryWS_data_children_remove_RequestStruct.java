/*
 * Holds the three string values of one remove request as plain mutable fields. They are filled
 * through the constructor, the setters, or QueryWS_data_children_remove_RequestStruct_SOAPBuilder
 * by index, and read back in String_1, String_2, String_3 order by the matching serializer.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_children_remove_RequestStruct {

    protected String String_1;
    protected String String_2;
    protected String String_3;

    /**
     * Leaves all three fields null, which is the state a deserializer starts from before it sets
     * each member found in the XML.
     */
    public QueryWS_data_children_remove_RequestStruct() {
    }

    public QueryWS_data_children_remove_RequestStruct(String String_1, String String_2, String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String value) {
        this.String_1 = value;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String value) {
        this.String_2 = value;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String value) {
        this.String_3 = value;
    }
}
