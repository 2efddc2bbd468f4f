/*
 * Completes a remove request once deferred member values arrive, mapping indices 0, 1 and 2 to
 * String_1, String_2 and String_3 on the object given to setInstance. The serializer registers
 * pending values under those same indices.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrentypes_remove_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private QueryWS_type_childrentypes_remove_RequestStruct _instance;
  
  private String String_1;
  
  private String String_2;
  
  private String String_3;
  
  private static final int mySTRING_1_INDEX = 0;
  
  private static final int mySTRING_2_INDEX = 1;
  
  private static final int mySTRING_3_INDEX = 2;
  
  public void setString_1(String value) {
    this.String_1 = value;
  }
  
  public void setString_2(String value) {
    this.String_2 = value;
  }
  
  public void setString_3(String value) {
    this.String_3 = value;
  }
  
  /**
   * Gives the same gate code 6 for each of the three members; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch (index) {
      case 0:
        return 6;
      
      case 1:
        return 6;
      
      case 2:
        return 6;
    } 
    throw new IllegalArgumentException();
  }
  
  public void construct() {}
  
  /**
   * Needs setInstance to have run first, since values go straight onto that object. A value that
   * is not a String fails the cast with ClassCastException, which is rethrown unwrapped, as is the
   * IllegalArgumentException for an unknown index.
   */
  public void setMember(int index, Object value) {
    try {
      switch (index) {
        case 0:
          this._instance.setString_1((String)value);
          return;
        
        case 1:
          this._instance.setString_2((String)value);
          return;
        
        case 2:
          this._instance.setString_3((String)value);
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
    this._instance = (QueryWS_type_childrentypes_remove_RequestStruct)obj;
  }
  
  public Object getInstance() {
    return this._instance;
  }
}
