/*
 * Declares no members, so the request it models carries no parameters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_newQuery_RequestStruct {
}
