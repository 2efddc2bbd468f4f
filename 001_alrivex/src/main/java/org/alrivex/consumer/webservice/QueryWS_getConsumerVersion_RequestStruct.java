/*
 * An empty class with no fields, so its instances carry no data.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_getConsumerVersion_RequestStruct {
    
}
