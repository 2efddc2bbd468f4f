/*
 * Receives a pending fault detail and places it on a SOAPFaultInfo once it is complete. Callers
 * set the fault with setInstance, pass the value with setMember, then call initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_setValue_Fault_SOAPBuilder
        implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs, so initialize leaves the detail unset if no value arrived.
     */
    private int index = -1;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX =
        0;

    /**
     * Returns the same value whatever index is passed.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object obj) {
        index = memberIndex;
        detail = obj;
    }

    /**
     * Copies the detail onto the fault only for index 0; any other index is ignored.
     */
    public void initialize() {
        switch (index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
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
