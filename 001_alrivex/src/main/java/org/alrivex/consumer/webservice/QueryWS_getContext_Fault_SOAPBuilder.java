/*
 * Attaches a fault detail to a SOAPFaultInfo in two steps. setMember records the member index and
 * the detail, and initialize later copies the detail into the fault, but only when that index is
 * 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_getContext_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{
    /**
     * Returns the same value for every index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }
    
    /**
     * If setMember was never called, the index is still -1 and nothing is set. setInstance must
     * have run before this when the index is 0.
     */
    public void initialize() {
        switch(index) {
        case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
            this.instance.setDetail( detail);
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public Object getInstance() { return instance; }

    private SOAPFaultInfo instance = null;
    private Object detail;

    private int index = -1;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 
        0;
}
