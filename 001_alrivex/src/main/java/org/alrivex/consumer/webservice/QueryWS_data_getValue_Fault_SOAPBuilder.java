package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Builds a SOAP fault, setting its detail once the deferred
 * member has been resolved during deserialization.
 */
public final class QueryWS_data_getValue_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    // instance being constructed
    private SOAPFaultInfo instance = null;
    // temporary storage for members
    private Object detail;
    /**
     * -1 means no member has been set, so initialize does nothing until setMember has been called.
     */
    private int index = -1;
    public QueryWS_data_getValue_Fault_SOAPBuilder() {
    }
    private static final int CONSUMER_EXCEPTION_INDEX = 0;
    /**
     * Gate type 18 is returned for every index, including indices that are otherwise unknown.
     */
    public int memberGateType(int index) {
        return 18;
    }
    public void construct() {
    }
    public void setMember(int index, Object memberValue) {
        this.index = index;
        this.detail = memberValue;
    }
    public void initialize() {
        // The detail is stored only when index 0 was set; with any other index, the fault keeps
        // its current detail.
        switch (index) {
            case CONSUMER_EXCEPTION_INDEX:
                instance.setDetail(detail);
            break;
            default:
            // do nothing
        }
    }
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    public Object getInstance() {
        return instance;
    }
}
