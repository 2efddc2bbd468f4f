/*
 * Fills the String_1 and String_2 fields of a QueryWS_data_prettyPrint_RequestStruct once their
 * values become available during SOAP deserialization. setInstance must supply the target object
 * before setMember is called with index 0 or 1.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_prettyPrint_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private QueryWS_data_prettyPrint_RequestStruct instance;
    private String String_1;
    private String String_2;
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public QueryWS_data_prettyPrint_RequestStruct_SOAPBuilder()
    {
    }

    public void setString_1(String value)
    {
        String_1 = value;
    }

    public void setString_2(String value)
    {
        String_2 = value;
    }

    /**
     * Both valid indexes, 0 and 1, return the same code 6; other values throw
     * IllegalArgumentException.
     */
    public int memberGateType(int index)
    {
        switch(index)
        {
        case 0:
            return 6;

        case 1:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    /**
     * No work; the target object comes from setInstance.
     */
    public void construct() { }

    /**
     * Index 0 sets String_1 and index 1 sets String_2, matching the indexes the serializer
     * registers. Runtime exceptions are rethrown as is; checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value)
    {
        try
        {
            switch(index)
            {
            case 0:
                instance.setString_1((String)value);
                break;

            case 1:
                instance.setString_2((String)value);
                break;

            default:
                throw new IllegalArgumentException();
            }
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(Exception exception)
        {
            throw new DeserializationException(new LocalizableExceptionAdapter(exception));
        }
    }

    public void initialize() { }

    public void setInstance(Object value)
    {
        instance = (QueryWS_data_prettyPrint_RequestStruct)value;
    }

    public Object getInstance()
    {
        return instance;
    }
}
