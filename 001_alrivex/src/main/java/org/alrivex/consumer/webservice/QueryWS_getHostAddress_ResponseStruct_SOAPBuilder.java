/*
 * Fills in a QueryWS_getHostAddress_ResponseStruct whose "result" value was a forward reference,
 * resolved only after the rest of the message has been read. The serializer binds the struct with
 * setInstance and then delivers the resolved value by slot number through setMember. construct and
 * initialize do nothing here.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getHostAddress_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct _instance;
    private java.lang.String result;

    
    public QueryWS_getHostAddress_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(java.lang.String result) {
        this.result = result;
    }

    /**
     * Only slot 0 (result) is known; it reports 6, and any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case RESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes straight into the struct bound by setInstance, so setInstance must come first or
     * _instance is null. Runtime exceptions pass through unchanged; checked ones are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case RESULT_INDEX:
                    _instance.setResult((java.lang.String)member);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * The cast throws ClassCastException unless the object is a
     * QueryWS_getHostAddress_ResponseStruct.
     */
    public void setInstance(Object instance) {
        _instance = (org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    //
    // Constants for accessing structure members.
    //
    private static final int RESULT_INDEX = 0;
}
