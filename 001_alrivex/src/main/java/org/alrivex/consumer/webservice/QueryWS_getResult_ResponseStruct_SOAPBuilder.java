/*
 * Completes a QueryWS_getResult_ResponseStruct whose result member was still pending during
 * deserialization, writing the value into the struct that was given through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * SOAPInstanceBuilder implementation for
 * type QueryWS_getResult_ResponseStruct
 */
public class QueryWS_getResult_ResponseStruct_SOAPBuilder 
    implements SOAPInstanceBuilder {
    
    private QueryWS_getResult_ResponseStruct _instance;
    
    private String result;
    
    private final static int myRESULT_INDEX = 0;
    
    public void setResult(String result) {
        this.result = result;
    }
    
    /**
     * Only member index 0 exists, and it reports a fixed gate type constant; any other index
     * throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * setInstance must run first, because the value goes straight into _instance. A value that is
     * not a String fails the cast with a ClassCastException that passes through unchanged, while
     * checked exceptions would be wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object memberValue) {
        try {
            switch (memberIndex) {
                case myRESULT_INDEX:
                    _instance.setResult((java.lang.String)memberValue);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    /**
     * An object of any other type fails this cast with a ClassCastException.
     */
    public void setInstance(Object instance) {
        this._instance = (QueryWS_getResult_ResponseStruct)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
