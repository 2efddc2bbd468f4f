/*
 * Finishes a fault whose ConsumerException detail could not be read in one pass. The fault
 * serializer hands this builder the SOAPFaultInfo through setInstance. setMember later delivers
 * the resolved value, and initialize copies it into the fault's detail.
 */
package org.alrivex.consumer.webservice;

public final class QueryWS_unset_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    //
    // Attributes
    // 

    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance;
    /**
     * Holds the delivered value until initialize copies it into the fault.
     */
    private java.lang.Object detail;

    //
    // Indexes
    //

    private int index;
    private static final int CONSUMER_EXCEPTION_INDEX = 0;


    //
    // Creation
    //

    public QueryWS_unset_Fault_SOAPBuilder()
    {
        this.instance = null;
        // Minus one marks that no member has arrived, so initialize leaves the fault untouched
        // unless setMember ran with index 0.
        this.index = -1;
    }


    //
    // SOAPInstanceBuilder
    //

    public int memberGateType( int index )
    {
        return 18;
    }

    public void construct()
    {
    }

    public void setMember( int idx, Object member )
    {
        index = idx;
        detail = member;
    }

    public void initialize()
    {
        switch ( index ) {
            case CONSUMER_EXCEPTION_INDEX: {
                instance.setDetail( detail );
                break;
            }
            default:
                break;
        }
    }

    public void setInstance( Object instance_ )
    {
        instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance_;
    }

    public Object getInstance()
    {
        return instance;
    }
}
