/*
 * Holds the detail value for a readonly fault until its deserialization completes, then stores it
 * on the SOAPFaultInfo passed in through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_readonly_Fault_SOAPBuilder
  implements SOAPInstanceBuilder
{
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_readonly_Fault_SOAPBuilder()
    {
        instance = null;
        index = -1;
    }

    public int memberGateType(int index)
    {
        // Every index gets the same gate type.
        return 18;
    }

    public void construct()
    {
    }

    /**
     * Only records the value and its index; nothing reaches the fault until initialize runs.
     */
    public void setMember(int index, Object value)
    {
        this.index = index;
        detail = value;
    }

    public void initialize()
    {
        switch(index)
        {
        // Index 0 copies the detail onto the fault, which must already have been supplied through
        // setInstance. Any other index, including the initial -1 when setMember was never called,
        // leaves the fault unchanged.
        case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX: 
            instance.setDetail(detail);
            break;

        default:
            break;
        }
    }

    public void setInstance(Object instance)
    {
        this.instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance()
    {
        return instance;
    }
}
