/*
 * Lets deserialization fill in the single result member of a putData response struct after its
 * value was deferred. setInstance must be called before setMember, because setMember writes
 * straight into the struct it was given.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_putData_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder  {
    private String result;
    private final static int resultIndex = 0;
    private QueryWS_data_children_putData_ResponseStruct _instance;

    public QueryWS_data_children_putData_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(String value) {
        result = (String)value;
    }

    /**
     * Returns 6 for the result index 0; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case resultIndex:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Runtime exceptions, including the IllegalArgumentException for an unknown index, are
     * rethrown unchanged. Checked exceptions are wrapped in a DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case resultIndex:
                // Throws NullPointerException if setInstance has not been called yet.
                _instance.setResult((String)value);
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
        _instance = (QueryWS_data_children_putData_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
