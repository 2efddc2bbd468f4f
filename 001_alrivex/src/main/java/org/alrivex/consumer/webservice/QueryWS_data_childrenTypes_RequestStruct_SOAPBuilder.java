/*
 * Completes a QueryWS_data_childrenTypes_RequestStruct when a string member is still pending
 * during deserialization. The request serializer registers it with a member index. setMember later
 * writes the resolved value into the instance given to setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_childrenTypes_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    
    private QueryWS_data_childrenTypes_RequestStruct _instance;
    private String String_1;
    private String String_2;
    /**
     * These must match mySTRING_1_INDEX and mySTRING_2_INDEX in the request serializer.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    /**
     * Returns the same value, 6, for both members and throws IllegalArgumentException for any
     * other index.
     */
    public int memberGateType(int index) {
        switch (index) {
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
     * setInstance must be called first. An index other than 0 or 1 throws
     * IllegalArgumentException, and a non-String state throws ClassCastException. Only checked
     * exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object state) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((java.lang.String)state);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((java.lang.String)state);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object instance) {
        this._instance = (QueryWS_data_childrenTypes_RequestStruct)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
