/*
 * Completes a ResponseStruct whose result string is resolved after the struct itself is created.
 * setInstance supplies the struct, and setMember then copies the value into it by member index.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_newData_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct _instance;
    private String result;
    private static final int myRESULT_INDEX = 0;
    
    /**
     * Stores input only in the builder's own field. The struct held in _instance is left
     * unchanged.
     */
    public void setResult(String input) {
        result = input;
    }
    
    /**
     * Returns 6 for index 0 and throws IllegalArgumentException for any other index.
     */
    public int memberGateType(int i) {
        switch (i) {
        case myRESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * setInstance must run first, since this writes through _instance. Runtime exceptions such as
     * IllegalArgumentException or ClassCastException pass through unchanged. Checked exceptions
     * are wrapped in a DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
            case myRESULT_INDEX:
                _instance.setResult((String)obj);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception ex) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(ex));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        _instance = (org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
