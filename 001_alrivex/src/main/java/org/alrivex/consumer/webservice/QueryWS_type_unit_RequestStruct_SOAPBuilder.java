/*
 * Completes a unit request struct when a member value is resolved after the struct exists.
 * setInstance supplies the struct, and setMember maps index 0 to setString_1 and index 1 to
 * setString_2.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_unit_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_type_unit_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    /**
     * Updates the builder's own field only. The struct in _instance is untouched.
     */
    public void setString_1(String input) {
        String_1 = input;
    }
    
    public void setString_2(String input) {
        String_2 = input;
    }
    
    /**
     * Both member indices return 6, and any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int i) {
        switch (i) {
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
     * setInstance must be called first, since each case writes through _instance. For example,
     * index 0 with a String value calls setString_1, while a non-String value throws
     * ClassCastException, which is rethrown unchanged. Checked exceptions are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
            case mySTRING_1_INDEX:
                _instance.setString_1((String)obj);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((String)obj);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception ex) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(ex));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        _instance = (org.alrivex.consumer.webservice.QueryWS_type_unit_RequestStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
}
