/*
 * Lets the JAX-RPC runtime finish a response struct whose result string was deferred during
 * reading. The serializer supplies the struct through setInstance, and setMember then writes the
 * late value into it by member index. construct and initialize are empty, so only setMember
 * changes the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_type_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private QueryWS_data_type_ResponseStruct _instance;
    private String result;

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Only index 0 is known and returns a fixed gate value; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must be called first, or _instance is null and this throws a
     * NullPointerException. Runtime exceptions pass through unchanged, while checked ones are
     * wrapped in a DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myRESULT_INDEX:
                    _instance.setResult((String)obj);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new DeserializationException(new LocalizableExceptionAdapter(ex));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_data_type_ResponseStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int myRESULT_INDEX = 0;

}
