/*
 * Completes a QueryWS_setValues_RequestStruct whose members were still pending when the serializer
 * reached them. The serializer passes index 0 for String_1, 1 for String_2 and 2 for
 * arrayOfString_3. setInstance must be called before setMember, because setMember writes straight
 * into the stored struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_setValues_RequestStruct_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private QueryWS_setValues_RequestStruct _instance;
  private String String_1;
  private String String_2;
  private String[] arrayOfString_3;
  
  public void setString_1(String String_1)
  {
    this.String_1 = String_1;
  }
  
  public void setString_2(String String_2)
  {
    this.String_2 = String_2;
  }
  
  public void setArrayOfString_3(String[] arrayOfString_3)
  {
    this.arrayOfString_3 = arrayOfString_3;
  }
  
  public int memberGateType(int memberIndex)
  {
    // All three members report the same gate type, 6, and any other index throws
    // IllegalArgumentException.
    switch (memberIndex)
    {
    case 0: 
      return 6;
    case 1: 
      return 6;
    case 2: 
      return 6;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * The struct already exists through setInstance and each member is stored as soon as setMember
   * gets it, so construct and initialize have nothing to do.
   */
  public void construct() {}
  
  public void setMember(int memberIndex, Object memberState)
  {
    // A value of the wrong type raises ClassCastException, which is rethrown unchanged as a
    // RuntimeException. Only checked exceptions are wrapped in DeserializationException.
    try {
      switch (memberIndex)
      {
      case 0: 
        _instance.setString_1((String)memberState);
        break;
      case 1: 
        _instance.setString_2((String)memberState);
        break;
      case 2: 
        _instance.setArrayOfString_3((String[])memberState);
        break;
      default: 
        throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  
  public void initialize() {}
  
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int myARRAYOFSTRING_3_INDEX = 2;
  
  public void setInstance(Object instance)
  {
    _instance = ((QueryWS_setValues_RequestStruct)instance);
  }
  
  public Object getInstance()
  {
    return _instance;
  }
}
