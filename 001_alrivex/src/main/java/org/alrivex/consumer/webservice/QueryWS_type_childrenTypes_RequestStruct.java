/*
 * Holds the two string arguments of a request as plain bean fields; the matching serializer reads
 * and writes them in order, String_1 then String_2, and either may stay null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_childrenTypes_RequestStruct {
    public QueryWS_type_childrenTypes_RequestStruct() {}

    public QueryWS_type_childrenTypes_RequestStruct(
      String string_1,
      String string_2){
        this.String_1 = string_1;
        this.String_2 = string_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String string_1) {
        this.String_1 = string_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String string_2) {
        this.String_2 = string_2;
    }

    protected String String_1;
    protected String String_2;
}
