/*
 * Lets deserialization fill the result field of a getMin response struct once its value is
 * resolved; setInstance must be called before setMember, which writes into that struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_getMin_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_intervaldata_getMin_ResponseStruct _instance;
  private String result;
  private static final int myRESULT_INDEX = 0;
  
  public void setResult(String value) {
    result = value;
  }
  
  /**
   * Only index 0 exists; it reports gate type 6, and any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case myRESULT_INDEX: return 6;
      default: throw new IllegalArgumentException();
    }
  }
  
  public void construct() {}
  
  /**
   * A value that is not a String fails the cast with ClassCastException, which passes through
   * unchanged; checked exceptions become DeserializationException.
   */
  public void setMember(int memberIndex, Object value) {
    try {
      switch (memberIndex) {
        case myRESULT_INDEX: _instance.setResult((String)value);
          break;
        default: throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e) { throw e; }
    catch (Exception e) { throw new DeserializationException(new LocalizableExceptionAdapter(e)); }
  }
  
  public void initialize() {}
  
  public void setInstance(Object obj) {
    _instance = (QueryWS_intervaldata_getMin_ResponseStruct)obj;
  }
  
  public Object getInstance() {
    return _instance;
  }
}
