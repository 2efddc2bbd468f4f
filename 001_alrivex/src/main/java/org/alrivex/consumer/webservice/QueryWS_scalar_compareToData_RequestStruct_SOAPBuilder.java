/*
 * Lets the JAX-RPC runtime set members of a compareToData request after the struct itself was
 * created, when a member value only resolves later. The serializer supplies the struct through
 * setInstance. setMember then writes each resolved String into it by index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder
        implements SOAPInstanceBuilder {
  private QueryWS_scalar_compareToData_RequestStruct _instance;
  // Member variables
  private String String_1;
  private String String_2;
  private String String_3;
  private String String_4;

  // Member indices
  private static final int STRING_1_INDEX = 0;
  /**
   * These indices must match the ones the serializer passes to registerWithMemberState, because
   * setMember picks the setter by them.
   */
  private static final int STRING_2_INDEX = 1;
  private static final int STRING_3_INDEX = 2;
  private static final int STRING_4_INDEX = 3;

  public QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder() {
  }

  // Setters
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

  // Other methods
  public int memberGateType(int i) {
    // Returns the same code for all four members. Any other index throws IllegalArgumentException.
    switch (i) {
      case STRING_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
      case STRING_3_INDEX:
        return 6;
      case STRING_4_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  public void setMember(int i, Object obj) {
    // setInstance must be called first, or _instance is null and this throws NullPointerException.
    // A non-String value fails the cast with ClassCastException, which is rethrown unchanged like
    // any other RuntimeException. Checked exceptions are wrapped in DeserializationException.
    try {
      switch (i) {
        case STRING_1_INDEX:
          _instance.setString_1((String) obj);
          break;
        case STRING_2_INDEX:
          _instance.setString_2((String) obj);
          break;
        case STRING_3_INDEX:
          _instance.setString_3((String) obj);
          break;
        case STRING_4_INDEX:
          _instance.setString_4((String) obj);
          break;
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
    _instance = (QueryWS_scalar_compareToData_RequestStruct) o;
  }

  public Object getInstance() {
    return _instance;
  }

}
