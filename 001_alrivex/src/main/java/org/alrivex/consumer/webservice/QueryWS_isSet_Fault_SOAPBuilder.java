/*
 * Holds a deferred fault detail until the runtime is ready to attach it. setMember records the
 * index and the value, and initialize then copies the value into the SOAPFaultInfo passed through
 * setInstance. Because of this, setInstance and setMember must both come before initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * This SOAPInstanceBuilder deserializes the SOAP encoded QueryWS_isSet_Fault
 * into the java object.
 */
public final class QueryWS_isSet_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * -1 means no member has been recorded yet. In that case initialize matches no case and leaves
   * the fault untouched.
   */
  private int index = -1;
  private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

  public QueryWS_isSet_Fault_SOAPBuilder() {
  }

  public int memberGateType(int index) {
  // The same gate code is returned for every index.
  return 18;
  }

  public void construct() {
  }

  public void setMember(int index, Object detail) {
    this.index = index;
    this.detail = detail;
  }

  /**
   * Only index 0, the ArgumentException entry, copies the detail. Any other recorded index is
   * ignored.
   */
  public void initialize() {
    switch (index) {
    case ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX:
      instance.setDetail(detail);
      break;
    }
  }

  public Object getInstance(){
    return instance;
  }

  public void setInstance(Object i){
    instance = (SOAPFaultInfo)i;
  }
}
