/*
 * Lets deserialization finish a typeName ResponseStruct whose result string arrives after the
 * struct exists. The struct is handed over through setInstance, and setMember with index 0 then
 * stores the value on it.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_typeName_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_type_typeName_ResponseStruct _instance;
    private String result;
    private static final int myRESULT_INDEX = 0;
    
    /**
     * Keeps input in the builder's private field only. The struct held in _instance is not
     * modified.
     */
    public void setResult(String input) {
        result = input;
    }
    
    /**
     * Index 0 returns 6. Every other index throws IllegalArgumentException.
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
     * Writes through _instance, so setInstance must already have run. Runtime exceptions are
     * rethrown unchanged, and checked exceptions are wrapped in a DeserializationException.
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
        _instance = (org.alrivex.consumer.webservice.QueryWS_type_typeName_ResponseStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
