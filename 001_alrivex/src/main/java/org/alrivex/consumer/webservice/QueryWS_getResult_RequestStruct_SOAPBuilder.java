/*
 * Completes a QueryWS_getResult_RequestStruct whose string members were still pending during
 * deserialization. setInstance must be called before setMember, because setMember writes each
 * value straight into that struct according to its member index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * SOAPInstanceBuilder implementation for
 * type QueryWS_getResult_RequestStruct
 */
public class QueryWS_getResult_RequestStruct_SOAPBuilder 
    implements SOAPInstanceBuilder {
    
    private QueryWS_getResult_RequestStruct _instance;
    
    private String String_1;
    private String String_2;
    
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    /**
     * Both member indexes report the same gate type constant; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Index 0 sets String_1 and index 1 sets String_2. Runtime exceptions pass through unchanged,
     * including a ClassCastException from a value that is not a String and
     * IllegalArgumentException for an unknown index. Checked exceptions are wrapped in a
     * DeserializationException.
     */
    public void setMember(int memberIndex, Object memberValue) {
        try {
            switch (memberIndex) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((java.lang.String)memberValue);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((java.lang.String)memberValue);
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
     * Must come before setMember; an object of any other type fails this cast with a
     * ClassCastException.
     */
    public void setInstance(Object instance) {
        this._instance = (QueryWS_getResult_RequestStruct)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
