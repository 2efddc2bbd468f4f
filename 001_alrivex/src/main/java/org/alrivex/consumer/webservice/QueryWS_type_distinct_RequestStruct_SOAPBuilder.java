/*
 * Fills deferred members of a QueryWS_type_distinct_RequestStruct. The deserializer passes the
 * struct through setInstance, and each string resolved later arrives through setMember with its
 * member index.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_distinct_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder { 
    private QueryWS_type_distinct_RequestStruct _instance;
    /**
     * Separate builder fields written by setString_1 and setString_2. setMember bypasses them and
     * sets the struct directly.
     */
    private java.lang.String String_1;
    private java.lang.String String_2;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_type_distinct_RequestStruct_SOAPBuilder() {
    }
    
    public void setString_1(java.lang.String value) {
        this.String_1 = value;
    }
    
    public void setString_2(java.lang.String value) {
        this.String_2 = value;
    }
    
    /**
     * Both indices return 6; any index other than 0 or 1 throws IllegalArgumentException.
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
     * _instance must already be set, otherwise this throws NullPointerException. An unknown index
     * throws IllegalArgumentException, which passes through unwrapped along with other runtime
     * exceptions.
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
            // Checked exceptions are adapted into DeserializationException.
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() { }
    
    public void setInstance(Object instance) {
        this._instance = (QueryWS_type_distinct_RequestStruct)instance; 
    }
    
    public Object getInstance() {
        return _instance;
    }
}
