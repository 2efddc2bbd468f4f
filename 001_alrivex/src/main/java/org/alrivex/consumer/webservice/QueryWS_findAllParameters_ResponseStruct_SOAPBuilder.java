/*
 * Sets the response struct's result array once a deferred value resolves. The struct arrives
 * through setInstance and the array through setMember with index 0. Index 0 is the only slot:
 * memberGateType and setMember throw IllegalArgumentException for any other index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findAllParameters_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private String[] result;

    private QueryWS_findAllParameters_ResponseStruct _instance;

    public void setResult(String[] result) {
        this.result = result;
    }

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

    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myRESULT_INDEX:
                    // Writes into the struct passed to setInstance, so setInstance must come
                    // first. A value that is not a String[] fails the cast with
                    // ClassCastException.
                    _instance.setResult((java.lang.String[])obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in a
            // DeserializationException below.
            throw e;
        }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_findAllParameters_ResponseStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

    public QueryWS_findAllParameters_ResponseStruct_SOAPBuilder() {
    }

    private static final int myRESULT_INDEX = 0;
}
