/*
 * Applies a deferred fault detail to a SOAP fault once the detail value is complete. setMember
 * stores the value and its index, and setInstance supplies the fault. initialize copies the detail
 * into the fault only when the stored index is 0, so setInstance must come before initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_setValues_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;
    /**
     * Stays -1 until setMember runs, and -1 falls to the default case in initialize, leaving the
     * fault untouched.
     */
    private int index = -1;

    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    /**
     * Returns the same value whatever index is given.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
        this.index = index;
        detail = obj;
    }

    public void initialize() {
        switch (index) {
          case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
              instance.setDetail(detail);
              break;
          default:
              break;
        }
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }
}
