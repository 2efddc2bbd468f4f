/*
 * Lets the deserializer set members of a QueryWS_data_childrentypes_putType_RequestStruct by index
 * after the struct exists, when a value only becomes available late. setInstance must be called
 * first, because setMember writes straight into the stored struct. Each index from 0 to 4 maps to
 * one of the struct's five string setters.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private QueryWS_data_childrentypes_putType_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;
    private String String_5;
    
    /**
     * Indexes 0 to 4 stand for String_1 to String_5; a deserializer registering late members must
     * use these same numbers.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
    private static final int STRING_5_INDEX = 4;
    
    public QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder() {
    }
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
    
    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }
    
    public void setString_5(String String_5) {
        this.String_5 = String_5;
    }
    
    /**
     * Each of the five indexes returns 6; index 5, a negative index, or any other value throws
     * IllegalArgumentException.
     */
    public int memberGateType(int member) {
        switch(member) {
        case STRING_1_INDEX:
            return 6;
        case STRING_2_INDEX:
            return 6;
        case STRING_3_INDEX:
            return 6;
        case STRING_4_INDEX:
            return 6;
        case STRING_5_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Needs setInstance to have stored the struct first; otherwise _instance is null, and the
     * NullPointerException passes through the RuntimeException branch unchanged.
     */
    public void setMember(int member, Object value) {
        try {
            switch (member) {
            case STRING_1_INDEX:
                // A value that is not a String fails the cast with ClassCastException, which is
                // also rethrown unchanged.
                _instance.setString_1((java.lang.String)value);
                break;
            case STRING_2_INDEX:
                _instance.setString_2((java.lang.String)value);
                break;
            case STRING_3_INDEX:
                _instance.setString_3((java.lang.String)value);
                break;
            case STRING_4_INDEX:
                _instance.setString_4((java.lang.String)value);
                break;
            case STRING_5_INDEX:
                _instance.setString_5((java.lang.String)value);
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
        // Casting here means an object of any other type fails right away with ClassCastException
        // rather than later in setMember.
        this._instance = (QueryWS_data_childrentypes_putType_RequestStruct)_instance;
    }
    public Object getInstance() {
        return _instance;
    }
}
