/*
 * Holds the three string arguments of a removeObject request, read and written through bean
 * accessors by the request serializer and builder; each field is null until set.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_removeObject_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;

    public QueryWS_data_removeObject_RequestStruct() {
    }

    /**
     * Assigns the arguments in order to String_1, String_2 and String_3.
     */
    public QueryWS_data_removeObject_RequestStruct(String string_1,
        String string_2, String string_3) {
        this.String_1 = string_1;
        this.String_2 = string_2;
        this.String_3 = string_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String _string_1) {
        this.String_1 = _string_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String _string_2) {
        this.String_2 = _string_2;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String _string_3) {
        this.String_3 = _string_3;
    }
}
