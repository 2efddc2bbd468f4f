/*
 * Completes a QueryWS_requires_ResponseStruct whose result array could not be read at once: the
 * target comes in through setInstance, and setMember later writes the array into it.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_requires_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_requires_ResponseStruct _instance;
    private java.lang.String[] result;
    
    
    private static final int myRESULT_INDEX = 0;

    public void setResult(java.lang.String[] value) {
        result = value;
    }

    /**
     * Only index 0, the result member, is known; every other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
        case myRESULT_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() { }

    /**
     * setInstance must precede this call. A value that is not a String[] fails with
     * ClassCastException and is rethrown as is, while checked exceptions become
     * DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
            case myRESULT_INDEX:
                _instance.setResult((java.lang.String[])member);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    public void initialize() { }
    
    public void setInstance(Object instance){
        _instance = (org.alrivex.consumer.webservice.QueryWS_requires_ResponseStruct)instance;
    }
    public Object getInstance(){
        return _instance;
    }
}
