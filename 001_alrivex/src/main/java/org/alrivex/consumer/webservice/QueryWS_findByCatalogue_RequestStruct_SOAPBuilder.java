/*
 * Fills in a QueryWS_findByCatalogue_RequestStruct whose String_1 or String_2 was still pending
 * during deserialization: setInstance gives it the struct, and setMember writes each string once
 * it is available. The indexes 0 and 1 match the ones the request serializer passes to
 * registerWithMemberState, so both sides must change together.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findByCatalogue_RequestStruct_SOAPBuilder 
  implements SOAPInstanceBuilder {

    
    private QueryWS_findByCatalogue_RequestStruct _instance;
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    private String String_1;
    
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    private String String_2;

    
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    
    
    /**
     * Both valid indexes give the same value, 6; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case STRING_1_INDEX: return 6;
            case STRING_2_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    
    public void construct() {
        
        
    }
    
    
    /**
     * setInstance must come first, or _instance is null and this throws NullPointerException,
     * which passes through unchanged like any RuntimeException; checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case STRING_1_INDEX:
                    _instance.setString_1((java.lang.String)value);
                    return;
                case STRING_2_INDEX:
                    _instance.setString_2((java.lang.String)value);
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
        _instance = (QueryWS_findByCatalogue_RequestStruct) value;
    }
    
    
    public Object getInstance() {
        return _instance;
    }
}
