/*
 * Mutable bean holding the two string arguments of the QueryWS unset request, which the request
 * serializer fills on reading and reads on writing.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_unset_RequestStruct
{
    //
    // Members
    //

    protected String String_1;

    protected String String_2;


    //
    // Creation
    //

    public QueryWS_unset_RequestStruct()
    {
    }

    /**
     * Stores both values as given, with no checks, so either may be null.
     */
    public QueryWS_unset_RequestStruct( String String_1, String String_2
                                  )
    {
        this.String_1 = String_1;
        this.String_2 = String_2;
    } 


    //
    // Members
    //

    public String getString_1()
    {
        return String_1;
    }

    public void setString_1( String String_1 )
    {
        this.String_1 = String_1;
    }

    public String getString_2()
    {
        return String_2;
    }

    public void setString_2( String String_2 )
    {
        this.String_2 = String_2;
    }

}
