/*
 * Response struct with no members.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_putData_ResponseStruct {
    public QueryWS_data_putData_ResponseStruct() {
    }
}
