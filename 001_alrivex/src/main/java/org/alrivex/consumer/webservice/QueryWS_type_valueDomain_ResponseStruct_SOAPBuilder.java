/*
 * Sets the result of a one-member response struct once a pending string value resolves. The struct
 * comes in through setInstance, which must be called before setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_valueDomain_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Index 0 is the only valid member; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case RESULT_INDEX :
                return 6;

            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes straight into the held struct. A value that is not a String throws
     * ClassCastException, which is rethrown as it is; a checked exception would be wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case RESULT_INDEX :
                    _instance.setResult((String) obj);
                    return;

                default :
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    private static final int RESULT_INDEX = 0;
    private String result;
    private QueryWS_type_valueDomain_ResponseStruct _instance;

    public void setInstance(Object instance) {
        _instance = (QueryWS_type_valueDomain_ResponseStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
