/*
 * Result of the setValues call, which carries no data.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_setValues_ResponseStruct {}
