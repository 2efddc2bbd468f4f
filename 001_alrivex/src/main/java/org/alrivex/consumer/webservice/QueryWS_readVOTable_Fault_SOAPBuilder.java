/*
 * Stores a resolved fault detail on a SOAPFaultInfo in the same way as the newQuery fault builder.
 * setInstance must come before initialize, which installs the detail only for index 0. If
 * setMember was never called, the index stays at -1 and initialize does nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_readVOTable_Fault_SOAPBuilder
   implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;


    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object memberDetail) {
        index = memberIndex;
        detail = memberDetail;
    }

    public void initialize() {
        switch (index) {
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                // Fails with a NullPointerException if setInstance has not supplied the fault.
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object inst) {
        instance = (SOAPFaultInfo)inst;
    }

    public Object getInstance() {
        return instance;
    }

}
