/*
 * Receives the single result string of a getImageURL response when its value is deferred during
 * parsing, and writes it into the struct given to setInstance; index 0 is the only member.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
  public QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPBuilder() {
  //
  //Default constructor
  //
  }

  private String result;

  private static final int myRESULT_INDEX = 0;

  public void setResult(String result) {
    this.result = result;
  }

  private QueryWS_imagereaderdata_getImageURL_ResponseStruct _instance;

  /**
   * Index 0 yields a fixed code; any other index throws IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case myRESULT_INDEX:
      return 6;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Needs setInstance first. Runtime exceptions, such as a failed String cast, pass out unchanged;
   * checked ones are wrapped in DeserializationException.
   */
  public void setMember(int memberIndex, Object value) {
    try {
    switch(memberIndex) {
    case myRESULT_INDEX:
        _instance.setResult((String)value);
        return;
    default:
      throw new IllegalArgumentException();
    }
    } catch(RuntimeException e) {
      throw e;
    } catch(Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
public void initialize() {
  }

  public void setInstance(Object instance) {
    _instance = (QueryWS_imagereaderdata_getImageURL_ResponseStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
