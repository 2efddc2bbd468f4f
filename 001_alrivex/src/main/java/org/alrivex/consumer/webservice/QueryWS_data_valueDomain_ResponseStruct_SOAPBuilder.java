/*
 * Completes a QueryWS_data_valueDomain_ResponseStruct when its result string is resolved after the
 * struct itself. setInstance receives the object, and setMember with index 0 stores the value
 * through setResult. setInstance has to come first, or setMember fails on a null instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_valueDomain_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_data_valueDomain_ResponseStruct instance;
    private String result;
    private static final int RESULT_INDEX = 0;

    public void setResult(String param) {
        result = param;
    }

    /**
     * Index 0 is the only member and gets gate code 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
        case RESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Runtime exceptions are rethrown as they are, and checked ones become
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case RESULT_INDEX:
                instance.setResult((String) value);
                break;

            default:
                throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
            }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object object) {
        instance = (QueryWS_data_valueDomain_ResponseStruct) object;
    }

    public Object getInstance() {
        return instance;
    }
}
