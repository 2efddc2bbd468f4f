/*
 * Completes a SOAP fault whose detail was not ready when it was read. setInstance supplies the
 * SOAPFaultInfo, setMember records the member index and the detail value, and initialize copies
 * the detail into the fault only when that index is 0. setInstance has to come before initialize,
 * because initialize calls into the held fault.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_getByIndex_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs, and -1 matches no case, so initialize leaves the detail unset
     * until a member has been recorded.
     */
    private int index = -1;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    //-------------------------------------------------
    //Constructors
    //-------------------------------------------------
    public QueryWS_data_getByIndex_Fault_SOAPBuilder() {
    }

    //-------------------------------------------------
    //Builder Interface
    //-------------------------------------------------
    public int memberGateType(int memberIndex) {
        // Returns the same value for every member index.
        return 18;
    }

    public void construct() {

    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
        return;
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

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return instance;
    }
}
