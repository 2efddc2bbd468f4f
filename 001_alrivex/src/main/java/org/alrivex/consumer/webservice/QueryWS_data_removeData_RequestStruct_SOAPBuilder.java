/*
 * Fills in the String_N members of a request struct whose values could not be read when their
 * elements were first met. The framework passes the struct through setInstance. It then calls
 * setMember with an index from 0 to 3 as each value arrives. setMember writes straight onto that
 * struct through its setters.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_removeData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    
    /**
     * Must be set through setInstance before setMember, which dereferences it.
     */
    private QueryWS_data_removeData_RequestStruct _instance;
    /**
     * These four fields are written only by this class's setString_N methods; setMember and
     * getInstance do not read them.
     */
    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;
    
    // Internal members
    private static final int STRING_1_INDEX = 0;
    /**
     * Indices 0 to 3 must match those the request serializer passes to registerWithMemberState for
     * the same fields.
     */
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
    
    public void setString_1(String string_1) {
        this.String_1 = string_1;
    }
    
    public void setString_2(String string_2) {
        this.String_2 = string_2;
    }

    public void setString_3(String string_3) {
        this.String_3 = string_3;
    }

    public void setString_4(String string_4) {
        this.String_4 = string_4;
    }
    
    public int memberGateType(int index) 
    {
        // Every valid index gets the same gate type; any index outside 0 to 3 throws
        // IllegalArgumentException.
        switch (index) 
        {
            case STRING_1_INDEX:
                return 6;
            case STRING_2_INDEX:
                return 6;
            case STRING_3_INDEX:
                return 6;
            case STRING_4_INDEX:
                return 6;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }
    
    public void construct() {}
    
    public void setMember(int index, java.lang.Object member) {
        // Runtime failures are rethrown as they are, including a ClassCastException for a
        // non-String member or the IllegalArgumentException for an unknown index; only checked
        // exceptions are wrapped in DeserializationException.
        try {
            switch (index) {
                case STRING_1_INDEX:
                    _instance.setString_1((String)member);
                    break;
                case STRING_2_INDEX:
                    _instance.setString_2((String)member);
                    break;
                case STRING_3_INDEX:
                    _instance.setString_3((String)member);
                    break;
                case STRING_4_INDEX:
                    _instance.setString_4((String)member);
                    break;
                default:
                    throw new java.lang.IllegalArgumentException();
            }
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Nothing to do here, since setMember has already applied each member.
     */
    public void initialize() {
    }
    
    public void setInstance(java.lang.Object _instanceObj) {
        this._instance = (QueryWS_data_removeData_RequestStruct) _instanceObj;
    }
    
    public java.lang.Object getInstance() {
        return _instance;
    }
}
