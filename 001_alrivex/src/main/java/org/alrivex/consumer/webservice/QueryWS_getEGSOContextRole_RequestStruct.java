/*
 * Request for getEGSOContextRole; it carries no arguments and has no fields.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_getEGSOContextRole_RequestStruct {
  
  
  public QueryWS_getEGSOContextRole_RequestStruct() {
  }
}
