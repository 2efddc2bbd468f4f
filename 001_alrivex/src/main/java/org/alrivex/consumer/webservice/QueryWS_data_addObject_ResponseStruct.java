/*
 * Empty result type of addObject; it carries no data.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addObject_ResponseStruct {
    public QueryWS_data_addObject_ResponseStruct() {
    }
}
