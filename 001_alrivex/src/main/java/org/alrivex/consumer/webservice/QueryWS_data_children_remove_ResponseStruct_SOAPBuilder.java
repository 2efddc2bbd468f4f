/*
 * Lets the deserializer fill the result member of a QueryWS_data_children_remove_ResponseStruct
 * later, when the value at index 0 only becomes available after the struct is created. setInstance
 * must come before setMember, which writes straight into the stored struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_remove_ResponseStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private QueryWS_data_children_remove_ResponseStruct _instance;
    private String result;
    
    private static final int RESULT_INDEX = 0;
    
    public QueryWS_data_children_remove_ResponseStruct_SOAPBuilder() {
    }
    
    public void setResult(String result) {
        this.result = result;
    }
    
    /**
     * Only index 0 exists; it maps to 6, and any other index throws IllegalArgumentException.
     */
    public int memberGateType(int member) {
        switch(member) {
        case RESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    public void setMember(int member, Object value) {
        try {
            switch (member) {
            case RESULT_INDEX:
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
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
        
    }
    
    public void setInstance(Object _instance) {
        this._instance = (QueryWS_data_children_remove_ResponseStruct)_instance;
    }
    public Object getInstance() {
        return _instance;
    }
}
