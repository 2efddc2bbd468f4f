/*
 * Lets the deserializer fill the result field of a QueryWS_data_newData_ResponseStruct1 once its
 * value becomes available: setInstance supplies the target object, then setMember stores each late
 * value by index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_newData_ResponseStruct1_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private QueryWS_data_newData_ResponseStruct1 instance;
    private String result;
    private static final int result1_INDEX = 0;

    public QueryWS_data_newData_ResponseStruct1_SOAPBuilder()
    {
    }

    public void setResult(String value)
    {
        result = value;
    }

    /**
     * Only index 0 is valid; it returns code 6, and any other index throws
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

    /**
     * No work: the object comes from setInstance.
     */
    public void construct() { }

    /**
     * Requires setInstance first, as instance is otherwise null. Runtime exceptions pass through
     * unchanged; checked ones are wrapped in DeserializationException.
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

    public void initialize() { }

    public void setInstance(Object value)
    {
        instance = (QueryWS_data_newData_ResponseStruct1)value;
    }

    public Object getInstance()
    {
        return instance;
    }
}
