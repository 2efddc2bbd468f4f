/*
 * Collects deferred field values for a getMin request struct during SOAP deserialization.
 * setInstance supplies the target struct, and setMember later writes each resolved value into it
 * by member index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_getMin_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_intervaldata_getMin_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  
  public void setString_1(String value) {
    String_1 = value;
  }
  
  public void setString_2(String value) {
    String_2 = value;
  }
  
  /**
   * Indexes 0 and 1 both report gate type 6; any other index throws IllegalArgumentException, as
   * it does in setMember.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case mySTRING_1_INDEX: return 6;
      case mySTRING_2_INDEX: return 6;
      default: throw new IllegalArgumentException();
    }
  }
  
  public void construct() {}
  
  /**
   * setInstance must have run first, because values go straight into _instance; unchecked
   * exceptions pass through unchanged and checked ones are wrapped in DeserializationException.
   */
  public void setMember(int memberIndex, Object value) {
    try {
      switch (memberIndex) {
        case mySTRING_1_INDEX: _instance.setString_1((String)value);
          break;
        case mySTRING_2_INDEX: _instance.setString_2((String)value);
          break;
        default: throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e) { throw e; }
    catch (Exception e) { throw new DeserializationException(new LocalizableExceptionAdapter(e)); }
  }
  
  public void initialize() {}
  
  public void setInstance(Object obj) {
    _instance = (QueryWS_intervaldata_getMin_RequestStruct)obj;
  }
  
  public Object getInstance() {
    return _instance;
  }
}
