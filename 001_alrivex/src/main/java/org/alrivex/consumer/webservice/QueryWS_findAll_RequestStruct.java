/*
 * Holds the one string argument of a findAll request; a serializer fills it through setString_1
 * and reads it through getString_1.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_findAll_RequestStruct
{
    protected String String_1;

    public QueryWS_findAll_RequestStruct(  )
    {
    }

    public QueryWS_findAll_RequestStruct( String string1 )
    {
        this.String_1 = string1;
    }

    public String getString_1(  )
    {
        return String_1;
    }

    public void setString_1( String string1 )
    {
        String_1 = string1;
    }
}
