/*
 * Finishes a QueryWS_getConsumerVersion_ResponseStruct whose string member was still pending
 * during deserialization, setting it when the runtime delivers the value. setInstance has to come
 * before setMember; otherwise setMember dereferences a null struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getConsumerVersion_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    
    public void setResult(String value) {
        this.result = value;
    }
    
    /**
     * Index 0 is the single member; any other index throws IllegalArgumentException.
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
     * For index 0 the value is cast to String, so a value of another type throws
     * ClassCastException. Unchecked exceptions are rethrown as they are, and checked exceptions
     * are wrapped in DeserializationException.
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
        this.instance = (QueryWS_getConsumerVersion_ResponseStruct)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private QueryWS_getConsumerVersion_ResponseStruct instance;
    private String result;
    private static final int RESULT_INDEX = 0;
}
