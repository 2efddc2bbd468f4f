/*
 * Attaches a deferred detail object to a SOAP fault. The fault comes in through setInstance, and
 * setMember records the index and the value. initialize then copies the value into the fault's
 * detail, but only when the index is 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_findAllResults_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance;
    private Object detail;
    private int index;

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {}

    public void setMember(int index, Object detail) {
        this.index = index; this.detail = detail;
    }

    public void initialize() {
        switch (index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                break;
        }
    }

    public void setInstance(Object detail) {
        this.instance = (SOAPFaultInfo)detail;
    }

    public Object getInstance() {
        return instance;
    }

    public QueryWS_findAllResults_Fault_SOAPBuilder() {
        // Starting index at -1 keeps initialize from touching the fault before setMember has run.
        instance = null;
        index = -1;
    }

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
}
