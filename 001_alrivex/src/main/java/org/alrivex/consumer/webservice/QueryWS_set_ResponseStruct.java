/*
 * Result type with no members, so it carries no data.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_set_ResponseStruct {
    public QueryWS_set_ResponseStruct() {
    }
}
