/*
 * Holds the four strings of a putObject request. The serializer reads them through the getters,
 * while the deserializer and its builder write them through the setters, and any member never set
 * stays null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_children_putObject_RequestStruct  {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;

    /**
     * Used by the deserializer, which starts with all four members null and sets only those it
     * finds.
     */
    public QueryWS_data_children_putObject_RequestStruct() {
    }

    /**
     * Stores the arguments as given, nulls included, with no checks.
     */
    public QueryWS_data_children_putObject_RequestStruct(String String_1,
        String String_2,
        String String_3,
        String String_4) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
        this.String_4 = String_4;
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

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }
}
