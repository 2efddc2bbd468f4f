/*
 * Holds a fault detail that was still pending while the fault was parsed: setMember records the
 * slot and value, and initialize later copies the value into the SOAPFaultInfo given through
 * setInstance, so setInstance and setMember must both come before initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_findByCatalogue_Fault_SOAPBuilder 
  implements SOAPInstanceBuilder {
  
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    
    public int memberGateType(int i) {
        // Returns the same value for any index, without checking it.
        return 18;
    }

    public void construct() {}

    public void setMember(int i, Object obj) {
        index = i;
        detail = obj;
    }

    public void initialize() {
        // Only slot 0 sets the detail; index stays -1 if setMember never ran, and initialize then
        // leaves the fault untouched.
        switch (index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default: break;
        }
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }
}
