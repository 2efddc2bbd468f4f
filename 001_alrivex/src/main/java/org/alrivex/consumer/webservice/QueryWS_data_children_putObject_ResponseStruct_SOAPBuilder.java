/*
 * Lets deserialization set the single result string of a putObject response struct once a deferred
 * value arrives. setInstance must come before setMember, which writes directly into that struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_putObject_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder  {
    private String result;
    private final static int resultIndex = 0;
    private QueryWS_data_children_putObject_ResponseStruct _instance;

    public QueryWS_data_children_putObject_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(String value) {
        result = (String)value;
    }

    /**
     * Returns 6 for index 0; any other index throws IllegalArgumentException.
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
     * Runtime exceptions are rethrown as they are, and checked ones are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case resultIndex:
                // Throws NullPointerException when no instance has been set.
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
        _instance = (QueryWS_data_children_putObject_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
