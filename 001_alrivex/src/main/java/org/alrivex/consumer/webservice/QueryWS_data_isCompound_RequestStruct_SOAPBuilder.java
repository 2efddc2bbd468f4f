/*
 * Receives the String_1 and String_2 values of an isCompound request struct that were unresolved
 * when the serializer first met them. After resolution, it writes them into the instance given
 * through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_isCompound_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private QueryWS_data_isCompound_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    
    public void setString_1(java.lang.String value) {
        String_1 = value;
    }
    
    public void setString_2(java.lang.String value) {
        String_2 = value;
    }
    
    /**
     * Both member indices yield the same gate type, and any other index is refused with
     * IllegalArgumentException.
     */
    public int memberGateType(int gateIndex) {
        switch (gateIndex) {
        case STRING_1_INDEX:
            return 6;
        case STRING_2_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() { }
    
    /**
     * Sets members directly on _instance, so setInstance has to precede it. Index 0 goes to
     * String_1 and index 1 goes to String_2.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
            case STRING_1_INDEX:
                _instance.setString_1((java.lang.String)member);
                break;
            case STRING_2_INDEX:
                _instance.setString_2((java.lang.String)member);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException re) {
            throw re;
        }
        catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() { }
    
    public void setInstance(Object inst) {
        _instance = (QueryWS_data_isCompound_RequestStruct) inst;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    /**
     * These values have to match the indices the serializer registers members under.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
}
