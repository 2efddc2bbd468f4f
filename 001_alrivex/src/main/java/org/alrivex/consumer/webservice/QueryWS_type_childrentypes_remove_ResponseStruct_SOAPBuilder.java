/*
 * Receives the deferred result value of a remove response during SOAP deserialization and sets it
 * on the response object supplied through setInstance, using index 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrentypes_remove_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_childrentypes_remove_ResponseStruct _instance;
  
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
   * Only index 0 is accepted; others throw IllegalArgumentException. With no instance set, the
   * call fails with a NullPointerException that the RuntimeException branch passes on unchanged.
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
    this._instance = (QueryWS_type_childrentypes_remove_ResponseStruct)obj;
  }
  
  public Object getInstance() {
    return this._instance;
  }
}
