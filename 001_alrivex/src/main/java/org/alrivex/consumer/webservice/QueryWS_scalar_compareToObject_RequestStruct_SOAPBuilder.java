/*
 * Lets the JAX-RPC runtime fill members of a compareToObject request after the struct was created,
 * once each deferred value resolves. setInstance supplies the struct, and setMember routes each
 * value to its setter by index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder
        implements SOAPInstanceBuilder {
  private QueryWS_scalar_compareToObject_RequestStruct _instance;
  // Member variables
  private String String_1;
  private String String_2;
  private Object Object_3;


  // Member indices
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;
  private static final int OBJECT_3_INDEX = 2;


  public QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder() {
  }

  // Setters
  public void setString_1(String String_1) {
    this.String_1 = String_1;
  }

  public void setString_2(String String_2) {
    this.String_2 = String_2;
  }

  public void setObject_3(Object Object_3) {
    this.Object_3 = Object_3;
  }

  // Other methods
  public int memberGateType(int i) {
    // Returns the same code for indices 0 to 2. Any other index throws IllegalArgumentException.
    switch (i) {
      case STRING_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
      case OBJECT_3_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  public void setMember(int i, Object obj) {
    // setInstance must be called first, or _instance is null and this throws NullPointerException.
    // Index 2 takes any object without a cast, while indices 0 and 1 throw ClassCastException for
    // a non-String. Runtime exceptions pass through unchanged, and checked ones are wrapped in
    // DeserializationException.
    try {
      switch (i) {
        case STRING_1_INDEX:
          _instance.setString_1((String) obj);
          break;
        case STRING_2_INDEX:
          _instance.setString_2((String) obj);
          break;
          case OBJECT_3_INDEX:
              _instance.setObject_3(obj);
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
    _instance = (QueryWS_scalar_compareToObject_RequestStruct) o;
  }

  public Object getInstance() {
    return _instance;
  }

}
