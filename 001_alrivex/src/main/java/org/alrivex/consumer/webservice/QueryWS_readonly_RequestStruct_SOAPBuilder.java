/*
 * Fills in a QueryWS_readonly_RequestStruct whose members could not be read at once. A
 * deserializer passes it the target through setInstance, then calls setMember with a member index
 * once each value is ready, and setMember writes straight into that target, with index 0 going to
 * String_1 and 1 to String_2.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_readonly_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    
    
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public void setString_1(java.lang.String value) {
        String_1 = value;
    }

    public void setString_2(java.lang.String value) {
        String_2 = value;
    }

    /**
     * Returns the same code for both member indexes; any other index is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() { }

    /**
     * setInstance must come first, because _instance is written directly. A value that is not a
     * String fails with ClassCastException, which passes through unchanged, while checked
     * exceptions are wrapped as DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
            case mySTRING_1_INDEX:
                _instance.setString_1((java.lang.String)member);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((java.lang.String)member);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    public void initialize() { }
    
    public void setInstance(Object instance){
        _instance = (org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct)instance;
    }
    public Object getInstance(){
        return _instance;
    }
}
