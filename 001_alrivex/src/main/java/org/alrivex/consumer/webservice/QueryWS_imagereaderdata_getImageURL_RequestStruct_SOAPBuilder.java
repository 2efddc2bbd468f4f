/*
 * Receives member values for a getImageURL request struct that could not be set during parsing,
 * and writes each one into a struct handed over by the runtime. The caller passes the struct to
 * setInstance, then calls setMember with index 0 or 1 as each deferred value arrives, and reads
 * the filled struct back through getInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
  public QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPBuilder() {
  //
  //Default constructor
  //
  }

  private String String_1;
  private String String_2;

  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;

  public void setString_1(String String_1_) {
    String_1 = String_1_;
  }

  public void setString_2(String String_2_) {
    String_2 = String_2_;
  }

  private QueryWS_imagereaderdata_getImageURL_RequestStruct _instance;

  /**
   * Both member indexes return the same fixed code; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case mySTRING_1_INDEX:
      return 6;
    case mySTRING_2_INDEX:
      return 6;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Does nothing, because the serializer creates the struct and supplies it through setInstance.
   */
  public void construct() {
  }

  /**
   * setInstance must run first, or _instance is null. A non-String value fails the cast with
   * ClassCastException, which passes out unchanged like any runtime exception; any checked
   * exception is wrapped in DeserializationException.
   */
  public void setMember(int memberIndex, Object value) {
    try {
    switch(memberIndex) {
    case mySTRING_1_INDEX:
        _instance.setString_1((String)value);
        return;
    case mySTRING_2_INDEX:
        _instance.setString_2((String)value);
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
    _instance = (QueryWS_imagereaderdata_getImageURL_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
