/*
 * Fills in the two-dimensional string array of a response struct when its value was deferred
 * during deserialization. The struct is handed over through setInstance before setMember is
 * called.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

  private QueryWS_data_children_ResponseStruct _instance;

  private java.lang.String[][] result;
  public void setResult(java.lang.String[][] value) {
    this.result = value;
  }

  private static final int myRESULT_INDEX = 0;

  /**
   * Index 0, the only member, gives a fixed value; any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case myRESULT_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * A value that is not a String[][] fails with ClassCastException, which the RuntimeException
   * clause passes on unchanged. A null _instance gives a NullPointerException.
   */
  public void setMember(int memberIndex, Object memberValue) {
    try {
      switch (memberIndex) {

        case myRESULT_INDEX:
          _instance.setResult((java.lang.String[][])memberValue);
          return;
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object o) {
    _instance = (QueryWS_data_children_ResponseStruct)o;
  }

  public Object getInstance() {
    return _instance;
  }

}
