/*
 * Completes a response struct whose only member, result, arrived as a SOAP forward reference. The
 * serializer registers this builder under index 0 and passes the target object to setInstance.
 * When the reference resolves, the framework calls setMember, which stores the string on that
 * instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_elements_remove_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder
{
    private org.alrivex.consumer.webservice.QueryWS_data_elements_remove_ResponseStruct _instance;
    private java.lang.String result;
    private final static int resultIndex = 0;

    public QueryWS_data_elements_remove_ResponseStruct_SOAPBuilder()
    {
    }

    public void setResult(java.lang.String value)
    {
        result = value;
    }

    /**
     * Only index 0 is valid, and it returns the same constant used for the other string members.
     * Any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
        case resultIndex:
            return 6; 
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Requires setInstance to have been called first. Checked exceptions are wrapped in a
     * DeserializationException, while runtime ones propagate unchanged.
     */
    public void setMember(int index, Object value) {
        try {
        switch (index) {
        case resultIndex:
            _instance.setResult((java.lang.String)value);
            break;
        default:
            throw new IllegalArgumentException();
        }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new DeserializationException(new LocalizableExceptionAdapter(exception));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (QueryWS_data_elements_remove_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
