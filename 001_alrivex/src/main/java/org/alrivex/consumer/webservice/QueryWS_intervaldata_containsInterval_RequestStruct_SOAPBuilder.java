/*
 * Receives deferred values for the four string members of a containsInterval request struct and
 * stores each one into the struct given to setInstance. Indexes 0 to 3 map to String_1 through
 * String_4 in order, matching the indexes the serializer registers. The filled struct is read back
 * through getInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
  public QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder() {
  //
  //Default constructor
  //
  }

  private String String_1;
  private String String_2;
  private String String_3;
  private String String_4;

  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;

  public void setString_1(String String_1_) {
    String_1 = String_1_;
  }

  public void setString_2(String String_2_) {
    String_2 = String_2_;
  }

  public void setString_3(String String_3_) {
    String_3 = String_3_;
  }

  public void setString_4(String String_4_) {
    String_4 = String_4_;
  }

  private QueryWS_intervaldata_containsInterval_RequestStruct _instance;

  /**
   * Every valid index returns the same fixed code; indexes outside 0 to 3 throw
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case mySTRING_1_INDEX:
      return 6;
    case mySTRING_2_INDEX:
      return 6;
    case mySTRING_3_INDEX:
      return 6;
    case mySTRING_4_INDEX:
      return 6;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Empty: the serializer creates the struct and passes it in through setInstance, so nothing is
   * constructed here.
   */
  public void construct() {
  }

  /**
   * setInstance must come first, or _instance is null. A value of the wrong type causes
   * ClassCastException, which propagates unchanged like other runtime exceptions; checked
   * exceptions become DeserializationException.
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
    case mySTRING_3_INDEX:
        _instance.setString_3((String)value);
        return;
    case mySTRING_4_INDEX:
        _instance.setString_4((String)value);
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
    _instance = (QueryWS_intervaldata_containsInterval_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
