/*
 * Delays setting a fault's detail. setMember only records the member index and value, and
 * initialize then copies the value into the SOAPFaultInfo given to setInstance, so setInstance and
 * setMember must both be called before initialize.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_type_valueDomain_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    public int memberGateType(int index) {
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
        _index = index;
        _obj = obj;
    }

    public void initialize() {
        // If _index is still -1, or is any index other than 0, nothing is set.
        switch (_index) {
            case CONSUMER_EXCEPTION_INDEX :
                _instance.setDetail(_obj);
                return;

            default :
        }
    }

    private static final int CONSUMER_EXCEPTION_INDEX = 0;
    private Object _obj;
    private int _index = -1;
    private SOAPFaultInfo _instance;

    public QueryWS_type_valueDomain_Fault_SOAPBuilder() {
        _instance = null;
    }

    public void setInstance(Object instance) {
        _instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
