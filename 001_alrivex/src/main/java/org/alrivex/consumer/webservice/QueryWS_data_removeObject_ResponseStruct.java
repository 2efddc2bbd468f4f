/*
 * Empty removeObject response with no fields to carry.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_removeObject_ResponseStruct {
    public QueryWS_data_removeObject_ResponseStruct() {
    }
}
