/*
 * Holds a pending fault detail until it can be placed into a SOAPFaultInfo. The fault serializer
 * registers this builder with the deserialization state when the ConsumerException detail is a
 * forward reference. setMember only records the slot and value, and initialize later copies the
 * value into the bound fault as its detail.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_getQuerySource_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public QueryWS_getQuerySource_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        // The same value, 18, is returned whatever the index.
        return 18;
    }

    public void construct() {
    }

    /**
     * Only stores the pair; nothing reaches the fault until initialize is called.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.member = member;
    }

    /**
     * Only slot 0 is applied. If setMember was never called, index stays -1 and the fault's detail
     * is left as it was.
     */
    public void initialize() {
        switch (index) {
            case CONSUMER_EXCEPTION_INDEX:
                instance.setDetail(member);
                break;
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return instance;
    }

    private SOAPFaultInfo instance = null;
    private Object member;
    private int index = -1;


    private static final int CONSUMER_EXCEPTION_INDEX = 0;

}
