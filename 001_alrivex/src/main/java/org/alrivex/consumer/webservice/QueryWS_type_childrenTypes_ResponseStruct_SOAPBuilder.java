/*
 * Completes deferred deserialization of the response struct whose one member is a two-dimensional
 * String array. Once setInstance supplies the struct, setMember at index 0 casts the late value to
 * String[][] and stores it through the struct's setter.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_childrenTypes_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder{

  public void setResult(String[][] result) {
    this.result = result;
  }

  public QueryWS_type_childrenTypes_ResponseStruct_SOAPBuilder(){
  }

  /**
   * Only index 0 is known; any other index throws IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch(memberIndex) {
    case RESULT_INDEX:
      return 6;
    default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
    // No ctors to call
  }

  /**
   * Depends on setInstance having run; checked exceptions are wrapped in DeserializationException,
   * unchecked ones are rethrown as they are.
   */
  public void setMember(int index, Object value) {
    try {
      switch (index) {
      case RESULT_INDEX:
        _instance.setResult((String[][])value);
        break;
      default:
        throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(
        new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object inst) {
    _instance = (QueryWS_type_childrenTypes_ResponseStruct)inst;
  }
  public Object getInstance() {
    return _instance;
  }
  private QueryWS_type_childrenTypes_ResponseStruct _instance;
  private String[][] result;
  final private static int RESULT_INDEX = 0;
}
