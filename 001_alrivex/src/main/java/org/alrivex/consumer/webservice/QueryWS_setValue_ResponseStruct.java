/*
 * Carries no data, because a setValue reply has no members to hold.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_setValue_ResponseStruct {
    public QueryWS_setValue_ResponseStruct() {}

}
