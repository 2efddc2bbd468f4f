/*
 * Acts as the SOAPInstanceBuilder for QueryWS_data_type_RequestStruct. Once setInstance binds a
 * struct, setMember writes a delayed string value into String_1 for index 0 or String_2 for index
 * 1, and getInstance hands the same struct back. Calling setMember before setInstance throws
 * NullPointerException.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_type_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_data_type_RequestStruct _instance;
    private String String_1;
    private String String_2;
    
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public void setString_1(String value) {
        String_1 = value;
    }
    
    public void setString_2(String value) {
        String_2 = value;
    }
    
    /**
     * Both valid indexes report gate type 6; other indexes are rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX: return 6;
            case mySTRING_2_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Runtime failures, including a ClassCastException for a non-string member, propagate
     * unchanged, and checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case mySTRING_1_INDEX: _instance.setString_1((java.lang.String)member); return;
                case mySTRING_2_INDEX: _instance.setString_2((java.lang.String)member); return;
                default: throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) { throw e; }
        catch (Exception e) { throw new DeserializationException(new LocalizableExceptionAdapter(e)); }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object inst) {
        _instance = (QueryWS_data_type_RequestStruct)inst;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
