/*
 * Sets the result string on a QueryWS_data_prettyPrint_ResponseStruct after SOAP deserialization
 * resolves it late; the object to fill must first be given through setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_prettyPrint_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private QueryWS_data_prettyPrint_ResponseStruct instance;
    private String result;
    private static final int result1_INDEX = 0;

    public QueryWS_data_prettyPrint_ResponseStruct_SOAPBuilder()
    {
    }

    public void setResult(String value)
    {
        result = value;
    }

    /**
     * Index 0 is the only member and returns code 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index)
    {
        switch(index)
        {
        case 0:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() { }

    /**
     * With index 0 it calls setResult on the instance, which must already be set. Runtime
     * exceptions pass unchanged; checked ones become DeserializationException.
     */
    public void setMember(int index, Object value)
    {
        try
        {
            switch(index)
            {
            case 0:
                instance.setResult((String)value);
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

    /**
     * Empty, as is construct; the target comes from setInstance.
     */
    public void initialize() { }

    public void setInstance(Object value)
    {
        instance = (QueryWS_data_prettyPrint_ResponseStruct)value;
    }

    public Object getInstance()
    {
        return instance;
    }
}
