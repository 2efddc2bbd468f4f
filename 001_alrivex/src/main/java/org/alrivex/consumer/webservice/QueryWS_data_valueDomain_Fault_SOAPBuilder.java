/*
 * Sets a deferred detail value on a SOAP fault: setMember records the member index and value, and
 * initialize copies the value into the fault info as its detail only when that index is 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_valueDomain_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;

    public void construct() {
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Returns the same gate value for every index.
     */
    public int memberGateType(int i) {
        return 18;
    }

    public void setMember(int index, Object obj) {
        this.index = index;
        detail = obj;
    }

    /**
     * setInstance must precede this when index is 0, or instance is null.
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

    private Object detail;
    /**
     * Starts at -1, so initialize changes nothing if setMember was never called.
     */
    private int index = -1;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

}
