/*
 * Completes a request struct whose string members arrive as SOAP forward references. The
 * serializer passes the target object to setInstance and registers this builder under a member
 * index. When a referenced value resolves, the framework calls setMember with that index, and the
 * value is written into the instance. Index 0 maps to String_1 and index 1 to String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_elements_remove_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder
{
    private org.alrivex.consumer.webservice.QueryWS_data_elements_remove_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    private int int_3;
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int int3Index = 2;

    public QueryWS_data_elements_remove_RequestStruct_SOAPBuilder()
    {
    }

    public void setString_1(java.lang.String value)
    {
        String_1 = value;
    }

    public void setString_2(java.lang.String value)
    {
        String_2 = value;
    }

    public void setInt_3(int value)
    {
        int_3 = value;
    }

    /**
     * Indexes 0 and 1 return the same constant. Every other index, int3Index included, throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
        case string1Index:
            return 6; 
        case string2Index:
            return 6; 
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes directly into _instance, so setInstance must be called first. Runtime exceptions,
     * such as a failed cast, pass through unchanged, and checked ones are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
        switch (index) {
        case string1Index:
            _instance.setString_1((java.lang.String)value);
            break;
        case string2Index:
            _instance.setString_2((java.lang.String)value);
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
        _instance = (QueryWS_data_elements_remove_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
