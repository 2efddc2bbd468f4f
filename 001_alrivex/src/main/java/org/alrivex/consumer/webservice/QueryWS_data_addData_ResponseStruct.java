/*
 * Empty response struct for addData; it carries no data.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addData_ResponseStruct  {

    public QueryWS_data_addData_ResponseStruct() {
    }

    
}
