/*
 * Fills in the fields of a UCD type RequestStruct whose values were still pending during
 * deserialization. The serializer registers member code 0 for String_1 and code 1 for String_2,
 * and one builder serves both members. The runtime passes the struct through setInstance, which
 * must come before setMember.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_UCDType_RequestStruct_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_data_UCDType_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    /**
     * These codes match the serializer's codes and the cases in setMember.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }
    
    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }
    
    /**
     * Both valid codes report 6; any other code throws IllegalArgumentException.
     */
    public int memberGateType(int memberCode) {
        switch (memberCode) {
            case 0:
                return 6;
            case 1:
                return 6;
            default:
                throw new java.lang.IllegalArgumentException();
        }
        
    }
    
    public void construct() {  }
    
    /**
     * Writes to the stored instance, not to this builder's own fields. For example, setMember(1,
     * "x") sets String_2 to "x", while setMember(2, ...) throws IllegalArgumentException. That
     * exception is rethrown unchanged like any RuntimeException, while checked exceptions are
     * wrapped in DeserializationException.
     */
    public void setMember(int memberCode, java.lang.Object value) {
        try {
            switch (memberCode) {
                case 0:
                    ((org.alrivex.consumer.webservice.QueryWS_data_UCDType_RequestStruct)_instance).
                      setString_1((java.lang.String)value);
                    break;
                case 1:
                    ((org.alrivex.consumer.webservice.QueryWS_data_UCDType_RequestStruct)_instance).
                      setString_2((java.lang.String)value);
                    break;
                default:
                    throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {  }
    
    public void setInstance(java.lang.Object struct) {
        this._instance =
          (org.alrivex.consumer.webservice.QueryWS_data_UCDType_RequestStruct)struct;
    }
    
    public java.lang.Object getInstance() {   return _instance; }
    
}
