/*
 * Holds the one string argument of a findAllResults request; its serializer fills it through
 * setString_1 and writes it from getString_1.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_findAllResults_RequestStruct
{
    protected String String_1;

    public QueryWS_findAllResults_RequestStruct(  )
    {
    }

    public QueryWS_findAllResults_RequestStruct( String string1 )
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
