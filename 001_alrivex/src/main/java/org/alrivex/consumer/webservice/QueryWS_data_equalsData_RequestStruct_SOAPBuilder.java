/*
 * Completes a four-string struct whose members arrive as SOAP forward references. The serializer
 * passes the target object to setInstance and registers this builder under each deferred member's
 * index. As each referenced string resolves, the framework calls setMember with that index.
 * setMember maps indexes 0 to 3 onto String_1 to String_4 of the instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_equalsData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder
{
    private org.alrivex.consumer.webservice.QueryWS_data_equalsData_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    private java.lang.String String_3;
    private java.lang.String String_4;
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int string3Index = 2;
    private final static int string4Index = 3;

    public QueryWS_data_equalsData_RequestStruct_SOAPBuilder()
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

    public void setString_3(java.lang.String value)
    {
        String_3 = value;
    }

    public void setString_4(java.lang.String value)
    {
        String_4 = value;
    }

    /**
     * Indexes 0 to 3 all return the same constant. Any index outside that range throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
        case string1Index:
            return 6; 
        case string2Index:
            return 6; 
        case string3Index:
            return 6; 
        case string4Index:
            return 6; 
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Sets the member directly on _instance, so setInstance must come first. For example, index 2
     * with value "x" sets String_3 to "x". Runtime failures such as a bad cast propagate
     * unchanged, and checked exceptions become a DeserializationException.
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
        case string3Index:
            _instance.setString_3((java.lang.String)value);
            break;
        case string4Index:
            _instance.setString_4((java.lang.String)value);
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
        _instance = (QueryWS_data_equalsData_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
