/*
 * Collects the single message member while SOAP deserialization fills in fields, then builds the
 * ArgumentException from it in construct; setInstance can supply an already built instance
 * instead.
 */
package org.alrivex.consumer.api;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ArgumentException_SOAPBuilder implements SOAPInstanceBuilder {

  private ArgumentException _instance;

  private String message;

  private final static int myMESSAGE_INDEX = 0;

  public ArgumentException_SOAPBuilder() {
  }

  public ArgumentException_SOAPBuilder(String message) {
    this.message = message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int memberGateType(int n) {
    switch (n) {
    case myMESSAGE_INDEX:
      return 9;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Uses whatever message is held at this moment, so setMember or setMessage must come first; if
   * neither ran, the exception gets a null message.
   */
  public void construct() {
    _instance = new ArgumentException(message);
  }

  /**
   * Only index 0 is accepted. Another index, or a non-String value (through its
   * ClassCastException), escapes as a RuntimeException unchanged, while checked exceptions are
   * wrapped in DeserializationException.
   */
  public void setMember(int i, Object member) {
    try {
      switch (i) {
      case myMESSAGE_INDEX:
        setMessage((String) member);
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

  public void setInstance(Object instance) {
    _instance = (ArgumentException) instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
