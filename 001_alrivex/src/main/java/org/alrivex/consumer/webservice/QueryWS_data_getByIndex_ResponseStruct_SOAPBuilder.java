/*
 * Completes a QueryWS_data_getByIndex_ResponseStruct whose result string was still deferred when
 * it was read; the response serializer registers this builder under index 0. setInstance has to
 * supply the struct first, because setMember writes the resolved value directly into it through
 * setResult.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_getByIndex_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_data_getByIndex_ResponseStruct _instance;
    private String result;

    private static final int myRESULT_INDEX = 0;

    //-------------------------------------------------
    //Setters for members
    //-------------------------------------------------
    public void setResult(String result) {
        this.result = result;
    }

    //-------------------------------------------------
    //Constructors
    //-------------------------------------------------
    public QueryWS_data_getByIndex_ResponseStruct_SOAPBuilder() {
    }

    //-------------------------------------------------
    //Builder Interface
    //-------------------------------------------------
    public int memberGateType(int index) {
        // Only index 0, the result member, is known, and any other index throws
        // IllegalArgumentException.
        switch (index) {
            case myRESULT_INDEX:
                return 6; //result
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {

    }

    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myRESULT_INDEX:
                    // The value is cast to String, so a value of another type fails with
                    // ClassCastException, which the RuntimeException clause rethrows as it is,
                    // while checked exceptions are wrapped in DeserializationException.
                    _instance.setResult((String)obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
        return;
    }

    /**
     * Nothing to do here, since setMember has already written the value into the struct.
     */
    public void initialize() {

    }

    public void setInstance(Object instance) {
        _instance = (QueryWS_data_getByIndex_ResponseStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
