/*
 * Completes a response struct whose result member could not be set during deserialization. The
 * serializer passes it the target struct through setInstance, and setMember is later called with
 * index 0 and the resolved value.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_unit_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Only index 0 is valid; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case RESULT_INDEX :
                return 6;

            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A value that is not a String fails the cast with ClassCastException, which is rethrown
     * unchanged. Checked exceptions would be wrapped in a DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case RESULT_INDEX :
                    _instance.setResult((String) obj);
                    return;

                default :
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

    private static final int RESULT_INDEX = 0;
    private String result;
    private QueryWS_type_unit_ResponseStruct _instance;

    public void setInstance(Object instance) {
        _instance = (QueryWS_type_unit_ResponseStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
