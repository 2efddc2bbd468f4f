/*
 * Lets the deserializer set members of a QueryWS_data_children_remove_RequestStruct by index after
 * the struct already exists, when a member's value only becomes available late. setInstance must
 * be called with the struct before setMember, because setMember writes straight into that stored
 * instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_remove_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    
    private QueryWS_data_children_remove_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    
    /**
     * Indexes 0 to 2 match the ones QueryWS_data_children_remove_RequestStruct_SOAPSerializer
     * passes to registerWithMemberState for String_1 to String_3.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    
    public QueryWS_data_children_remove_RequestStruct_SOAPBuilder() {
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
    
    /**
     * Returns 6 for each of the three indexes; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int member) {
        switch(member) {
        case STRING_1_INDEX:
            return 6;
        case STRING_2_INDEX:
            return 6;
        case STRING_3_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * Routes the value to the matching struct setter; a value that is not a String throws
     * ClassCastException.
     */
    public void setMember(int member, Object value) {
        try {
            switch (member) {
            case STRING_1_INDEX:
                _instance.setString_1((java.lang.String)value);
                break;
            case STRING_2_INDEX:
                _instance.setString_2((java.lang.String)value);
                break;
            case STRING_3_INDEX:
                _instance.setString_3((java.lang.String)value);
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
        this._instance = (QueryWS_data_children_remove_RequestStruct)_instance;
    }
    public Object getInstance() {
        return _instance;
    }
}
