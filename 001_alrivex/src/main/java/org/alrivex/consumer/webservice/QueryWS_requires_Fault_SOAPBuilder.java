/*
 * Holds a fault detail whose value could not be read at once and, on initialize, stores it into
 * the SOAPFaultInfo given through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final
class QueryWS_requires_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    
    private Object detail;
    /**
     * -1 marks that no member has arrived yet, so an initialize call before setMember changes
     * nothing.
     */
    private int index = -1;
    
    
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    
    /**
     * Returns the same code whatever the index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
    public void construct() { }
    
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }
    
    /**
     * Only index 0 applies the detail. setInstance must have been called first, or setDetail runs
     * on null.
     */
    public void initialize() {
        switch (index) {
        case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
            instance.setDetail((Object)detail);
            break;
        } //switch
    }
    
    public void setInstance(Object instance){
        this.instance = (SOAPFaultInfo)instance;
    }
    public Object getInstance(){
        return instance;
    }
}
