/*
 * Finishes a QueryWS_findByCatalogue_ResponseStruct whose String array result was pending at parse
 * time: after setInstance supplies the struct, setMember stores the resolved array into it through
 * setResult.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findByCatalogue_ResponseStruct_SOAPBuilder 
  implements SOAPInstanceBuilder {
    
    
    private QueryWS_findByCatalogue_ResponseStruct _instance;
    
    public void setResult(String[] result) {
        this.result = result;
    }
    private String[] result;
    
    
    private static final int RESULT_INDEX = 0;
    
    
    /**
     * Only index 0 is accepted; any other index throws IllegalArgumentException.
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
     * The value is cast to String[], so a value of another type throws ClassCastException, which
     * passes through unchanged like every RuntimeException; checked exceptions become
     * DeserializationException.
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
        _instance = (QueryWS_findByCatalogue_ResponseStruct) value;
    }
    
    
    public Object getInstance() {
        return _instance;
    }
}
