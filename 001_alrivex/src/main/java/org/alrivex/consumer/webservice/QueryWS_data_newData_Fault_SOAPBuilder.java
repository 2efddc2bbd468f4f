/*
 * Holds a newData fault detail whose reading was deferred, and stores it into the SOAPFaultInfo
 * given through setInstance once the framework calls initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Instance builder that sets the deferred detail of a newData fault.
 */
public final class QueryWS_data_newData_Fault_SOAPBuilder
  implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    // set by setMember()
    private Object detail;
    /**
     * Remains -1 until setMember is called, so initialize leaves the fault untouched if no member
     * arrived.
     */
    private int index = -1;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    /**
     * Gives one constant for any index; the argument is ignored.
     */
    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {}

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    public void initialize() {
        switch (this.index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }
}
