/*
 * Plain holder of two string fields, String_1 and String_2, with getters and setters; the
 * no-argument constructor leaves both null.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_prettyPrint_RequestStruct
{

    public QueryWS_data_prettyPrint_RequestStruct() { }

    public QueryWS_data_prettyPrint_RequestStruct(String string1, String string2)
    {
        super();
        String_1 = string1;
        String_2 = string2;
    }

    public String getString_1()
    {
        return String_1;
    }

    public void setString_1(String string)
    {
        String_1 = string;
    }

    public String getString_2()
    {
        return String_2;
    }

    public void setString_2(String string)
    {
        String_2 = string;
    }

    /**
     * Protected, so subclasses and classes in this package can access them directly.
     */
    protected String String_1;
    protected String String_2;
}
