/*
 * Receives deferred member values for a putType response during SOAP deserialization and writes
 * them onto the response object given to setInstance. The only member is result, at index 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrentypes_putType_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_childrentypes_putType_ResponseStruct _instance;
  
  private String result;
  
  private static final int myRESULT_INDEX = 0;
  
  public void setResult(String value) {
    this.result = value;
  }
  
  public int memberGateType(int index) {
    switch (index) {
      case 0:
        return 6;
    } 
    throw new IllegalArgumentException();
  }
  
  public void construct() {}
  
  /**
   * Writes directly onto the object given to setInstance, so setInstance must come first. Any
   * index other than 0 throws IllegalArgumentException. Runtime exceptions pass through unchanged,
   * and checked ones are wrapped in DeserializationException.
   */
  public void setMember(int index, Object value) {
    try {
      switch (index) {
        case 0:
          this._instance.setResult((String)value);
          return;
      } 
      throw new IllegalArgumentException();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    } 
  }
  
  public void initialize() {}
  
  public void setInstance(Object obj) {
    this._instance = (QueryWS_type_childrentypes_putType_ResponseStruct)obj;
  }
  
  public Object getInstance() {
    return this._instance;
  }
}
