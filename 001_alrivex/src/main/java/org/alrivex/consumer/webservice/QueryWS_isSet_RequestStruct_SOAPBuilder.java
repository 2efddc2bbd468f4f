/*
 * Receives member values for the two-string isSet request that the SOAP runtime could not supply
 * during the first parse, and writes them into the target object once they are resolved. The
 * runtime first passes the target through setInstance. It then calls setMember with index 0 or 1
 * and the resolved value, which goes straight to the matching setter on the target. Because
 * setMember writes through the target reference, setInstance must come first. The private String
 * fields and their setters play no part in that path.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * This SOAPInstanceBuilder deserializes the SOAP encoded QueryWS_isSet_RequestStruct
 * into the java object.
 */
public class QueryWS_isSet_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  // Instance of Java object
  private QueryWS_isSet_RequestStruct _instance;

  // Java members of compound types
  private String String_1;
  private String String_2;

  // XML members of compound types
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;

  // Constructor
  public QueryWS_isSet_RequestStruct_SOAPBuilder() {}

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }


  /**
   * Both member indices return the same gate code, and any other index throws
   * IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch(index) {
        case mySTRING_1_INDEX:
          return 6;
        case mySTRING_2_INDEX:
          return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Index 0 stores the value through setString_1 and index 1 through setString_2. A non-String
   * value fails the cast with ClassCastException, which passes through unchanged as a
   * RuntimeException.
   */
  public void setMember(int index, Object o) {
    try {
      switch(index) {
          case mySTRING_1_INDEX:
            _instance.setString_1((String)o);
            return;
          case mySTRING_2_INDEX:
            _instance.setString_2((String)o);
            return;
        default:
          throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      // Checked exceptions are wrapped so that callers deal only with the runtime's
      // DeserializationException.
      throw new DeserializationException(
        new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public Object getInstance(){
    return _instance;
  }

  /**
   * The object passed in must be a QueryWS_isSet_RequestStruct, otherwise the cast throws
   * ClassCastException.
   */
  public void setInstance(Object i){
    _instance = (QueryWS_isSet_RequestStruct)i;
  }
}
