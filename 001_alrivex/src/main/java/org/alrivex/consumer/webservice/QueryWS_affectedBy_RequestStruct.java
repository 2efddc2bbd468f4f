/*
 * A plain bean that carries the two string arguments of an affectedBy request as String_1 and
 * String_2. The no-argument constructor and setters let the SOAP serializer build it field by
 * field.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_affectedBy_RequestStruct {
    protected String String_1;
    protected String String_2;

    public QueryWS_affectedBy_RequestStruct() {
    }

    public QueryWS_affectedBy_RequestStruct(String String_1, String String_2) {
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
