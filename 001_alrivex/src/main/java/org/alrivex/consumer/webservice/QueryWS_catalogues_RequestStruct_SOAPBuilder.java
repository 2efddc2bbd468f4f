/*
 * Fills in a RequestStruct field after the fact, when its value was still pending during
 * deserialization. The runtime hands over the struct with setInstance and then calls setMember
 * with the member code the serializer registered. setInstance must come first, because setMember
 * writes through the stored instance.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_RequestStruct_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct _instance;
    private java.lang.String String_1;
    private static final int mySTRING_1_INDEX = 0;
    
    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }
    
    /**
     * Member 0 is the only valid code and reports 6; any other code throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberCode) {
        switch (memberCode) {
            case 0:
                return 6;
            default:
                throw new java.lang.IllegalArgumentException();
        }
        
    }
    
    public void construct() {  }
    
    /**
     * Code 0 goes to setString_1 on the instance, not to this builder's own field. A non-String
     * value throws ClassCastException, which is rethrown unchanged. Checked exceptions are wrapped
     * in DeserializationException.
     */
    public void setMember(int memberCode, java.lang.Object value) {
        try {
            switch (memberCode) {
                case 0:
                    ((org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)_instance).
                      setString_1((java.lang.String)value);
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
          (org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)struct;
    }
    
    public java.lang.Object getInstance() {   return _instance; }
    
}
