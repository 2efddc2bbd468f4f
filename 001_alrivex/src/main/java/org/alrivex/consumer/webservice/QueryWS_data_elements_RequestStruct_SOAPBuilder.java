/*
 * Completes a two-string request struct when one or both of its strings are deserialized after the
 * struct itself. The runtime passes the struct to setInstance, then each late value to setMember:
 * index 0 for String_1, index 1 for String_2. These are the same indices the serializer registers.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elements_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    
    
    /**
     * These setters fill only the builder's own fields; the struct changes only through setMember.
     */
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    
    /**
     * Both members report the same value; any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int param1) {
        switch (param1) {
            case 0:
                return 6;
                
                
            case 1:
                return 6;
                
                
            default:
                // should never happen
                throw new IllegalArgumentException();
        }
    }
    
    
    public void construct() {
    }
    
    
    /**
     * Requires setInstance beforehand, because it writes through _instance. Example: setMember(1,
     * "x") calls setString_2("x"). Runtime exceptions, such as a ClassCastException for a
     * non-String, propagate unchanged; checked exceptions are wrapped in a
     * DeserializationException.
     */
    public void setMember(int param1, Object param2) {
        try {
            switch (param1) {
                case 0:
                    _instance.setString_1((java.lang.String) param2);
                    break;
                    
                    
                case 1:
                    _instance.setString_2((java.lang.String) param2);
                    break;
                    
                    
                default:
                    // should never happen
                    throw new IllegalArgumentException();
            } // end of switch
            
        } // end of try
        catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DeserializationException(
                    new LocalizableExceptionAdapter(ex));
        }
    }
    
    
    public void initialize() {
    }
    
    
    public void setInstance(Object param1) {
        _instance = (QueryWS_data_elements_RequestStruct) param1;
    }
    
    
    public Object getInstance() {
        return _instance;
    }
    
    
    private QueryWS_data_elements_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    /**
     * Must stay equal to STRING_1_INDEX and STRING_2_INDEX in the serializer.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    
    
}
