/*
 * Empty object standing for a putObject response that carries no values.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_putObject_ResponseStruct {

    public QueryWS_data_putObject_ResponseStruct() {
    }
}
