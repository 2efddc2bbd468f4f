/*
 * Request for getHostAddress; it carries no arguments or fields.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_getHostAddress_RequestStruct {
  
  
  public QueryWS_getHostAddress_RequestStruct() {
  }
}
