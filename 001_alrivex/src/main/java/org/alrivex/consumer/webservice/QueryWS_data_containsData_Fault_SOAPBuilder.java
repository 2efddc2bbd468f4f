/*
 * Holds a fault detail value that was still unresolved while a containsData fault was being read,
 * and copies it into the SOAPFaultInfo when initialize runs. setMember only records the index and
 * value. initialize writes the detail only for the ArgumentException index, so any other index
 * leaves the fault's detail unchanged.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_containsData_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    //  private fields

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Starts at -1, which matches no case in initialize, so calling initialize before setMember
     * sets nothing.
     */
    private int index = -1;

    //  private constants
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

    //  constructor
    public QueryWS_data_containsData_Fault_SOAPBuilder() {
    }

    //  methods

    public int memberGateType(int index) {
        // Returns the same gate type whatever the index.
        return 18;
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
        this.index = index;
        // A second call overwrites the first index and value; only the last pair reaches
        // initialize.
        detail = obj;
    }

    //  initialize the instance by setting the appropriate detail entry
    public void initialize() {
        // setInstance must have run first, or the ArgumentException case throws a
        // NullPointerException on the null instance.
        switch(index) {
        case ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX:
            instance.setDetail((Object) detail);
            break;
        }
    }

    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }

    public Object getInstance() {
        return instance;
    }
}
