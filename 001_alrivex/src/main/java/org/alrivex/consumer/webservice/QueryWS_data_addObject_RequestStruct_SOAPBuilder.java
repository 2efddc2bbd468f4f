/*
 * Completes a QueryWS_data_addObject_RequestStruct whose string members could not be read at once
 * during deserialization. The request serializer passes it to registerWithMemberState together
 * with a member index. The resolved value is later delivered through setMember, which writes it
 * into the instance given to setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_addObject_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    
    private QueryWS_data_addObject_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    /**
     * These indices must match mySTRING_1_INDEX to mySTRING_3_INDEX in the request serializer,
     * since it registers pending members with its own numbers.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
    
    /**
     * Returns the same value, 6, for all three members and throws IllegalArgumentException for any
     * other index.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            case mySTRING_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Requires setInstance to have been called, otherwise _instance is null; a state that is not a
     * String fails the cast with ClassCastException.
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
                case mySTRING_3_INDEX:
                    _instance.setString_3((java.lang.String)state);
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
        this._instance = (QueryWS_data_addObject_RequestStruct)instance;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
