/*
 * Completes a getByKey response struct whose result string is still pending after the rest of the
 * struct has been read. Once setInstance supplies the struct, setMember(0, value) sets its result;
 * construct and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_getByKey_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    // instance being constructed
    private QueryWS_data_getByKey_ResponseStruct _instance;
    // temporary storage for members
    private String result;

    public QueryWS_data_getByKey_ResponseStruct_SOAPBuilder() {
    }

    // methods to allow deserializer to set values on this instance
    public void setResult(String result) {
        // Kept on the builder only; the struct is updated solely through setMember.
        this.result = result;
    }
    private static final int RESULT_INDEX = 0;
    /**
     * Index 0 is the only valid member; any other index throws IllegalArgumentException.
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
     * A non-String value fails with ClassCastException and passes through unwrapped, while checked
     * exceptions become a DeserializationException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case RESULT_INDEX:
                    ((QueryWS_data_getByKey_ResponseStruct) _instance).setResult(
                        (String) memberValue);
                    break;
                default:
                 throw new IllegalArgumentException();
            }
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    public void initialize() {
    }
    public void setInstance(Object instance) {
        _instance = (QueryWS_data_getByKey_ResponseStruct) instance;
    }
    public Object getInstance() {
        return _instance;
    }
}
