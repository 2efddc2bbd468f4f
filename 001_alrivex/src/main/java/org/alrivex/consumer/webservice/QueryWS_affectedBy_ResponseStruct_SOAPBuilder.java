/*
 * Completes a QueryWS_affectedBy_ResponseStruct whose result array could not be read at once.
 * setMember casts the value to String[] and passes it to setResult on the instance given by
 * setInstance, so setInstance must come first.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_affectedBy_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private org.alrivex.consumer.webservice.QueryWS_affectedBy_ResponseStruct _instance;
    private String[] result;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_affectedBy_ResponseStruct_SOAPBuilder() {

    }

    public void setResult(String[] result) {
        this.result = result;
    }

    /**
     * The struct has one member, index 0; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case myRESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A value that is not a String[] fails the cast with ClassCastException, which, being a
     * RuntimeException, is rethrown unchanged. Only checked exceptions become
     * DeserializationException.
     */
    public void setMember(int index, Object value) {

        try {
            switch(index) {
            case myRESULT_INDEX:
                _instance.setResult((String[])value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {

    }

    public void setInstance(Object instance) {
        this._instance = (org.alrivex.consumer.webservice.QueryWS_affectedBy_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

}
