/*
 * Holds a fault detail that could not be deserialized at once and applies it to the SOAPFaultInfo
 * given to setInstance when initialize runs.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_containsObject_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means setMember was never called, and initialize then sets no detail.
     */
    private int index = -1;

    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int memberIndex, Object memberValue) {
        index = memberIndex;
        detail = memberValue;
    }

    /**
     * Only index 0 copies the recorded detail into the fault.
     */
    public void initialize() {
        switch (index) {
            case ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX:
                instance.setDetail(detail);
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
