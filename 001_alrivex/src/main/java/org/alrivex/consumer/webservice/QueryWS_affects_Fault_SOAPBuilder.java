/*
 * Collects the deserialized detail of a fault and applies it to the SOAPFaultInfo only when
 * initialize runs. setMember just records the index and value.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_affects_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    public void setMember(int i, Object value) {
        index = i;
        detail = value;
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
        
    }

    public void construct() {
        
    }

    public int memberGateType(int index) {
        switch (index) {
            
            default: return 18;
        }
    }

    /**
     * Copies the detail only for index 0. If setMember was never called, the index stays -1 and
     * the fault info is left unchanged.
     */
    public void initialize() {
        switch (index) {
            
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    public Object getInstance() {
        return instance;
    }

}
