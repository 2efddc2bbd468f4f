/*
 * Sets the detail of a setValue SOAP fault once a deferred detail value resolves. setMember
 * records the index and value, and initialize then copies the value into the fault object given
 * through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_setValue_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    private int index = -1;

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, java.lang.Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Only index 0 is copied; if setMember is never called, index stays -1 and nothing is set.
     */
    public void initialize() {
        switch (index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public void setInstance(java.lang.Object obj) {
        instance = (SOAPFaultInfo)obj;
    }

    public java.lang.Object getInstance() {
        return instance;
    }
}
