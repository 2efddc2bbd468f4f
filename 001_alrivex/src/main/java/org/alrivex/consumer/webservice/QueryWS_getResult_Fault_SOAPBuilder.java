package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 *  Class QueryWS_getResult_Fault_SOAPBuilder
 */
public final class QueryWS_getResult_Fault_SOAPBuilder implements SOAPInstanceBuilder
{
    //------------------------------------------------------------------------
    // Instance
    //------------------------------------------------------------------------
    private SOAPFaultInfo instance = null;
    /**
     * Only one detail entry is kept; a later setMember call replaces the earlier one.
     */
    private Object detail; 
    private int index = -1;
    
    /**
     * These indices must match the values passed to registerWithMemberState by the fault
     * serializer: 0 for ConsumerException, 1 for TooBigResultsetException.
     */
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0; // ConsumerException
    private final static int ORG_EGSO_CONSUMER_API_TOOBIGRESULTSETEXCEPTION_INDEX = 1; // TooBigResultsetException
    
    /**
     * Every member reports the same gate type, whatever index is asked.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
        
    /**
     *  Captures the states of the members. 
     */
    public void setMember(int index, Object o) {
        this.index = index;
        this.detail = o;
    }
    
    /**
     *  Initializes the instance with values from members
     */
    public void initialize() {
        // Any index other than 0 or 1, including the initial -1, leaves the fault detail unset.
        switch(this.index){
            case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case ORG_EGSO_CONSUMER_API_TOOBIGRESULTSETEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }   
        
    /**
     * Sets the instance.
     *
     * @param   o   Instance that has been created.
     */
    public void setInstance(Object o) {
        // setInstance must run before initialize, or initialize hits a null instance.
        this.instance = (SOAPFaultInfo)o;
    }   
        
    /**
     * Returns the instance.
     *
     * @return  Returns the instance.
     */
    public Object getInstance() {
        return instance;
    }  
}
