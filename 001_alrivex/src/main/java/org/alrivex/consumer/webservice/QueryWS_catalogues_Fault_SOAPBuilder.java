/*
 * Holds a fault detail value handed over later in deserialization and stores it into the
 * SOAPFaultInfo from setInstance when initialize runs.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_catalogues_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    /**
     * Records only the latest index and value; nothing is written to the fault info here.
     */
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
     * Only index 0 copies the detail. The starting index of -1 means no detail was delivered, so
     * nothing is set.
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
