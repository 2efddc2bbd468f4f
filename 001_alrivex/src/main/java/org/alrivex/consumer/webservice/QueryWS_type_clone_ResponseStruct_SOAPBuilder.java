/*
 * Receives the resolved result string for a QueryWS_type_clone_ResponseStruct whose result member
 * was deferred during deserialization. It writes that value into the struct supplied by
 * setInstance.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_clone_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder { 
    private QueryWS_type_clone_ResponseStruct _instance;
    /**
     * Builder-local copy, set only through setResult; setMember does not read it.
     */
    private java.lang.String result;
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_type_clone_ResponseStruct_SOAPBuilder() {
    }
    
    public void setResult(java.lang.String value) {
        this.result = value;
    }
    
    /**
     * Only index 0 is known and returns 6; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myRESULT_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }
    
    public void construct() {
    }
    
    /**
     * Requires setInstance to have been called beforehand. Checked exceptions are wrapped in
     * DeserializationException, while runtime ones are rethrown as they are.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
            case myRESULT_INDEX:
                _instance.setResult((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() { }
    
    public void setInstance(Object instance) {
        this._instance = (QueryWS_type_clone_ResponseStruct)instance; 
    }
    
    public Object getInstance() {
        return _instance;
    }
}
