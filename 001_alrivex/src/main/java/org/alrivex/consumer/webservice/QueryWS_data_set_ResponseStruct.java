/*
 * Response struct with no members; only its no-argument constructor exists.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_set_ResponseStruct {

    public QueryWS_data_set_ResponseStruct() {
    }
}
