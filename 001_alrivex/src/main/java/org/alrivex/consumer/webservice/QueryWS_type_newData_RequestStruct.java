/*
 * Plain bean for a request's two string parameters. The paired serializer creates it with the
 * no-argument constructor and fills the setters when reading, and it reads the getters when
 * writing.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_newData_RequestStruct {
    protected String String_1;
    protected String String_2;

    public QueryWS_type_newData_RequestStruct() {}

    public QueryWS_type_newData_RequestStruct(String String_1, String String_2) {
        this.String_1 = String_1;
        this.String_2 = String_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
}
