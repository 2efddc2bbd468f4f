/*
 * Carries a fault's pending detail value until it can be attached: setMember records the index and
 * value, setInstance supplies the SOAPFaultInfo, and initialize copies the value into the fault's
 * detail only when the recorded index is 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

final public class QueryWS_data_set_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    private int index = -1;

    /**
     * Returns 18 whatever index is passed.
     */
    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }

    public void initialize() {
        switch (index) {
        case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
