/*
 * Holds a ConsumerException fault detail whose deserialization was deferred and, once it is
 * available, attaches it to the SOAPFaultInfo. setInstance and setMember must both run before
 * initialize, which reads what they stored.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_affectedBy_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_affectedBy_Fault_SOAPBuilder() {
    }

    public int memberGateType(int memberIndex) {
        // same gate flags for every detail member
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object value) {
	this.index = index;
	detail = value;
    }
    
    /**
     * Only member index 0 is applied. If setMember never ran, index stays -1 and the detail is
     * left unset.
     */
    public void initialize() {
	switch (index) {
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
