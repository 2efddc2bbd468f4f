/*
 * Sets the single result member of a response struct whose value was deferred during SOAP
 * decoding. setInstance must come first; setMember with index 0 then stores the value once it is
 * ready.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_newData_ResponseStruct1_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_type_newData_ResponseStruct1 _instance;
    private String result;
    private static final int myRESULT_INDEX = 0;

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Only index 0 is valid, and any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes directly into _instance, so a call before setInstance fails with
     * NullPointerException. Runtime exceptions are rethrown as they are, and checked ones are
     * wrapped in DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case myRESULT_INDEX:
                    _instance.setResult((String) member);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (Exception exception) {
            throw new DeserializationException(new LocalizableExceptionAdapter(exception));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_type_newData_ResponseStruct1) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
