/*
 * Holds a getType fault detail that arrived unresolved and, when initialize runs, stores it on the
 * SOAPFaultInfo passed through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_getType_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  private SOAPFaultInfo instance;

  private Object detail;
  private int index;
  private static final int CONSUMER_EXCEPTION_INDEX = 0;
  
  public QueryWS_getType_Fault_SOAPBuilder() {
    instance = null;
    index = -1;
  }

  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

  /**
   * Only records the index and value; nothing is applied to the fault until initialize.
   */
  public void setMember(int index, Object detail) {
    this.index = index;
    this.detail = detail;
  }

  /**
   * Sets the detail only for index 0; with the starting index of -1 the fault is left unchanged,
   * and setInstance must come first.
   */
  public void initialize() {
    switch (index) {
    case CONSUMER_EXCEPTION_INDEX:
      instance.setDetail(detail);
      break;
    default:
      break;
    }
  }

  public void setInstance(Object obj) {
    instance = (SOAPFaultInfo)obj;
  }

  public Object getInstance() {
    return instance;
  }
}
