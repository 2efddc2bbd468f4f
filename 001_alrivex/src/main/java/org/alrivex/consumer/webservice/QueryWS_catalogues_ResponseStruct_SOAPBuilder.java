/*
 * Sets the result array on a catalogues ResponseStruct once a deferred value for it becomes
 * available during deserialization. The runtime must call setInstance with the struct before
 * setMember, which writes through it. setResult on the builder only stores into the builder's own
 * private field.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_ResponseStruct_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct _instance;
    private java.lang.String[] result;
    private static final int myRESULT_INDEX = 0;
    
    public void setResult(java.lang.String[] result) {
        this.result = result;
    }
    
    /**
     * Only member 0 exists and reports 6; other codes throw IllegalArgumentException.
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
     * Code 0 casts the value to String[]. A value of another type causes a ClassCastException,
     * which is rethrown as is, while checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int memberCode, java.lang.Object value) {
        try {
            switch (memberCode) {
                case 0:
                    ((org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)_instance).
                      setResult((java.lang.String[])value);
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
          (org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)struct;
    }
    
    public java.lang.Object getInstance() {   return _instance; }
    
}
