/*
 * Completes a response struct whose string-array result is deserialized after the struct itself.
 * The runtime supplies the struct through setInstance and then the array through setMember at
 * index 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elements_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    
    
    /**
     * Sets only the builder's own field, not the struct.
     */
    public void setResult(String[] result) {
        this.result = result;
    }
    
    
    /**
     * Only index 0 exists; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int param1) {
        switch (param1) {
            case 0:
                return 6;
                
                
            default:
                // should never happen
                throw new IllegalArgumentException();
        }
    }
    
    
    public void construct() {
    }
    
    
    /**
     * Needs setInstance first, because it writes through _instance. A value that is not a String[]
     * raises a ClassCastException, which is rethrown as is; checked exceptions are wrapped in a
     * DeserializationException.
     */
    public void setMember(int param1, Object param2) {
        try {
            switch (param1) {
                case 0:
                    _instance.setResult((java.lang.String[]) param2);
                    break;
                    
                    
                default:
                    // should never happen
                    throw new IllegalArgumentException();
            } // end of switch
            
        } // end of try
        catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DeserializationException(
                    new LocalizableExceptionAdapter(ex));
        }
    }
    
    
    public void initialize() {
    }
    
    
    public void setInstance(Object param1) {
        _instance = (QueryWS_data_elements_ResponseStruct) param1;
    }
    
    
    public Object getInstance() {
        return _instance;
    }
    

    private QueryWS_data_elements_ResponseStruct _instance;
    private java.lang.String[] result;
    /**
     * Equal to the serializer's RESULT_INDEX.
     */
    private static final int RESULT_INDEX = 0;
    
}
