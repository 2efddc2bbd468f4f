/*
 * Request-response bean for the QueryWS unset response, with no fields.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_unset_ResponseStruct
{
    //
    // Creation
    //

    public QueryWS_unset_ResponseStruct()
    {
    }

}
