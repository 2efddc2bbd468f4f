/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_disposeQuery_ResponseStruct {
}
