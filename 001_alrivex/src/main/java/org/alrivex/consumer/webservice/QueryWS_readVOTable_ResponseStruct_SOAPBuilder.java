/*
 * Completes a readVOTable response struct whose result member was deferred during deserialization.
 * The response serializer supplies the struct through setInstance, and the finished string arrives
 * through setMember at index 0.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class QueryWS_readVOTable_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_readVOTable_ResponseStruct _instance;
    private String result;

    public QueryWS_readVOTable_ResponseStruct_SOAPBuilder() { }

    public void setResult(java.lang.String result) {
        this.result = result;
    }

    /**
     * Only index 0 is valid; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
            case myRESULT_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Stores into the struct from setInstance, not into this builder's result field, so
     * setInstance must be called first. A value that is not a String throws a ClassCastException,
     * which passes through unchanged; checked exceptions are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
                case myRESULT_INDEX :
                    _instance.setResult((String)value);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        this._instance = (QueryWS_readVOTable_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int myRESULT_INDEX = 0;
}
