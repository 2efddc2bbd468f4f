/*
 * Empty result type with no fields or state.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_setValue_ResponseStruct {
    
    public QueryWS_data_setValue_ResponseStruct() {
    }
}
