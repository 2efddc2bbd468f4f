/*
 * Completes a QueryWS_requires_RequestStruct whose members could not be read at once. The
 * deserializer supplies the target through setInstance and later calls setMember with index 0 for
 * String_1 or 1 for String_2, and each value is written directly into that target.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_requires_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct _instance;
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
     * Both known indexes return the same code; any other index throws IllegalArgumentException.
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
     * Requires a prior setInstance, since _instance is used directly. A non-String value raises
     * ClassCastException, which is rethrown as is, while checked exceptions are wrapped in
     * DeserializationException.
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
        _instance = (org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct)instance;
    }
    public Object getInstance(){
        return _instance;
    }
}
