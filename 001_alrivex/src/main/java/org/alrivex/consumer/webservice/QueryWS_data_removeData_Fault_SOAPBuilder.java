/*
 * Completes a SOAP fault whose detail could not be read when first met. The framework hands over
 * the fault through setInstance and the detail with its index through setMember. It then calls
 * initialize, which copies the detail onto the fault only when the index is 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_data_removeData_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    /**
     * Null until setInstance runs; initialize dereferences it for index 0, so setInstance must
     * come first.
     */
    private SOAPFaultInfo instance = null;
    
    private java.lang.Object detail;
    
    // Internal members
    private int index = -1;
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;
    
    public int memberGateType(int index) {
        // Returns the same gate type whatever index is passed.
        return 18;
    }
    
    public void construct() {}
    
    /**
     * Keeps only the latest member, so a later call replaces both the index and the detail.
     */
    public void setMember(int index, java.lang.Object member) {
        this.index = index;
        this.detail = member;
    }
    
    public void initialize() {
        // index stays -1 if setMember was never called, which falls to the default branch and
        // leaves the fault untouched.
        switch (index) {
            case ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            default:
                // ignore members that we don't care about
                break;
            }
        }
        
        public void setInstance(java.lang.Object instance) {
            this.instance = (SOAPFaultInfo) instance;
        }
        
        public java.lang.Object getInstance() {
            return instance;
        }
    }
