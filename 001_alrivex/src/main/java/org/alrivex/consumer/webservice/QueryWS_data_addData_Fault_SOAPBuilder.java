/*
 * Builder that attaches a deserialized detail object to a SOAPFaultInfo once it is ready.
 * setInstance supplies the fault and setMember records the index and value. initialize then copies
 * the value into the fault only when the index is CONSUMER_EXCEPTION_INDEX.
 */
package org.alrivex.consumer.webservice;

public final class QueryWS_data_addData_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member has been recorded, so initialize falls to the default case and sets
     * nothing.
     */
    private int index = -1;

    public QueryWS_data_addData_Fault_SOAPBuilder() {
    }

    public int memberGateType(int index) {
        // Returns the same constant whatever index is passed.
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }

    /**
     * Needs setInstance first, since the detail is written into that fault object.
     */
    public void initialize() {
        switch (index) {
        case CONSUMER_EXCEPTION_INDEX:
            this.instance.setDetail(this.detail);
            break;
        default:
            break;
        }
    }

    public void setInstance(Object object) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)object;
    }

    public Object getInstance() {
        return instance;
    }

    private static final int CONSUMER_EXCEPTION_INDEX = 0;
}
