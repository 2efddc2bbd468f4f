/*
 * Puts a completed ConsumerException detail into a SOAP fault once the value is ready. setMember
 * only records the last index and value. initialize copies the value into the fault's detail when
 * the index is 0 and does nothing for any other index, including the starting -1. setInstance must
 * supply the fault before initialize.
 */
package org.alrivex.consumer.webservice;

public final class QueryWS_imagereaderdata_getImageURL_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

    private Object detail;
    private int index = -1;

    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {

        return 18;
    }

    public void construct() {
    }

    public void setMember(int memberIndex, Object member) {
        this.index = memberIndex;
        this.detail = member;
    }

    public void initialize() {

        switch (index) {
            case 0: // detail with ConsumerException
                instance.setDetail(detail);
                break;
        }
    }

    public void setInstance(Object o) {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)o;
    }

    public Object getInstance() {
        return (com.sun.xml.rpc.soap.message.SOAPFaultInfo)instance;
    }

}
