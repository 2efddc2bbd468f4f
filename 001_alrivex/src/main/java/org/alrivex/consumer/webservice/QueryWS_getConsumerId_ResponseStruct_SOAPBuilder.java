/*
 * Completes a QueryWS_getConsumerId_ResponseStruct whose string member could not be set during
 * deserialization, applying the value once the runtime supplies it. setInstance must be called
 * before setMember, because setMember writes through the stored struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getConsumerId_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    
    public void setResult(String value) {
        this.result = value;
    }
    
    /**
     * Only member index 0 exists; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
            case RESULT_INDEX:
                return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Index 0 casts the value to String, so a value of another type throws ClassCastException.
     * Runtime exceptions pass through unchanged, while checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case RESULT_INDEX:
                instance.setResult((String)value);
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
    
    public void setInstance(Object instance) {
        this.instance = (QueryWS_getConsumerId_ResponseStruct)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private QueryWS_getConsumerId_ResponseStruct instance;
    private String result;
    private static final int RESULT_INDEX = 0;
}
