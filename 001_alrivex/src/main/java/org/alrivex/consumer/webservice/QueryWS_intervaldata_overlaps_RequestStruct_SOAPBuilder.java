/*
 * Receives member values that the SOAP runtime could not supply during the first parse of the
 * four-string request struct and writes them into the target object later. The request serializer
 * creates this builder when a member comes back as a pending SOAPDeserializationState and
 * registers it with that member's index. The runtime then hands over the target object through
 * setInstance and later calls setMember with each resolved value. setInstance must therefore run
 * before setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * This SOAPInstanceBuilder deserializes the SOAP encoded QueryWS_intervaldata_overlaps_RequestStruct
 * into the java object.
 */
public class QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  // Instance of Java object
  private QueryWS_intervaldata_overlaps_RequestStruct _instance;

  // Java members of compound types
  private String String_1;
  private String String_2;
  private String String_3;
  private String String_4;

  // XML members of compound types
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;

  // Constructor
  public QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder() {}

  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  public void setString_3(String String_3) {
    this.String_3 = String_3;
  }

  public void setString_4(String String_4) {
    this.String_4 = String_4;
  }


  /**
   * Each of the four member indices (0 to 3) maps to the same gate code, and any other index
   * throws IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch(index) {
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

  public void construct() {
  }

  /**
   * The index picks the setter on the target object, so index 2, for example, stores the value
   * through setString_3. The value is cast to String, so a value of another type fails with
   * ClassCastException, which is rethrown unchanged by the RuntimeException branch.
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
          case mySTRING_3_INDEX:
            _instance.setString_3((String)o);
            return;
          case mySTRING_4_INDEX:
            _instance.setString_4((String)o);
            return;
        default:
          throw new IllegalArgumentException();
      }
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      // Checked exceptions are wrapped so that callers see only the runtime's
      // DeserializationException type.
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
   * This has to be called before setMember, which writes through _instance. An object of another
   * class fails the cast here.
   */
  public void setInstance(Object i){
    _instance = (QueryWS_intervaldata_overlaps_RequestStruct)i;
  }
}
