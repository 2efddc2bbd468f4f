/*
 * Lets the JAX-RPC deserializer fill a QueryWS_type_clone_RequestStruct member whose value arrives
 * late. setInstance supplies the target struct, and setMember later writes the resolved value into
 * it by index.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_clone_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder { 
    private QueryWS_type_clone_RequestStruct _instance;
    /**
     * Builder-local copies set by setString_1 and setString_2. setMember writes to the struct
     * itself, not to these fields.
     */
    private java.lang.String String_1;
    private java.lang.String String_2;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_type_clone_RequestStruct_SOAPBuilder() {
    }
    
    public void setString_1(java.lang.String value) {
        this.String_1 = value;
    }
    
    public void setString_2(java.lang.String value) {
        this.String_2 = value;
    }
    
    /**
     * Returns 6 for both known indices; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }
    
    public void construct() {
    }
    
    /**
     * setInstance must have been called first, or _instance is null and this call throws
     * NullPointerException. Runtime exceptions pass through unchanged, and checked ones are
     * wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
            case mySTRING_1_INDEX:
                _instance.setString_1((java.lang.String)value);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((java.lang.String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() { }
    
    public void setInstance(Object instance) {
        this._instance = (QueryWS_type_clone_RequestStruct)instance; 
    }
    
    public Object getInstance() {
        return _instance;
    }
}
