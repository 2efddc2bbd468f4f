/*
 * Holds a fault detail value that arrived after its fault. On initialize it copies that value into
 * the SOAPFaultInfo supplied through setInstance, but only when the value was recorded under index
 * 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_putData_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    /**
     * Returns the same constant for every index.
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
     * Any other index leaves the fault untouched, including the initial -1 when setMember never
     * ran.
     */
    public void initialize() {
        switch (index) {
        case ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX:
            {
                instance.setDetail(detail);
                return;
            }
        }
    }
    public void setInstance(Object instance) { this.instance = (SOAPFaultInfo)instance; }
    public Object getInstance() { return instance; }
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;
}
