/*
 * Finishes a unit response struct whose result string was deferred while reading. The serializer
 * hands over the struct with setInstance, and setMember later stores the value at index 0.
 * construct and initialize are empty, so setMember is the only step that changes the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_unit_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private QueryWS_data_unit_ResponseStruct _instance;
    private String result;

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Index 0 gives a fixed gate value; any other index raises IllegalArgumentException.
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
     * Needs setInstance beforehand, else _instance is null. Runtime exceptions are rethrown as
     * they are, and checked exceptions become a DeserializationException.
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
        _instance = (QueryWS_data_unit_ResponseStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int myRESULT_INDEX = 0;

}
