/*
 * Completes a QueryWS_findAll_ResponseStruct whose result array wasn't available when the struct
 * was read: the framework hands it the struct through setInstance and later delivers the array
 * through setMember, which writes it straight into the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findAll_ResponseStruct_SOAPBuilder 
  implements SOAPInstanceBuilder {
    
    
    private QueryWS_findAll_ResponseStruct _instance;
    
    
    public void setResult(String[] result) {
        this.result = result;
    }
    private String[] result;
   
    
    private static final int RESULT_INDEX = 0;
    
    
    /**
     * Only index 0, the result member, is valid; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case RESULT_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    
    public void construct() {
        
        
    }
    
    
    /**
     * _instance must be set through setInstance first. A value that isn't a String[] throws
     * ClassCastException, which as a RuntimeException is rethrown unchanged, while checked
     * exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case RESULT_INDEX:
                    _instance.setResult((java.lang.String[])value);
                    return;
                default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    
    public void initialize() {        
       
    }
    
    
    public void setInstance(Object value) {
        _instance = (QueryWS_findAll_ResponseStruct) value;
    }
    
    
    public Object getInstance() {
        return _instance;
    }
}
