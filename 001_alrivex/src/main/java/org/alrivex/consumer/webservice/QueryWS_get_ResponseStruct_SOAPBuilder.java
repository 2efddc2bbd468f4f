/*
 * Completes a QueryWS_get_ResponseStruct whose result string becomes available after the struct
 * was read. setInstance must come first, because setMember writes the value directly into the held
 * object; index 0 is the only valid member.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;

public class QueryWS_get_ResponseStruct_SOAPBuilder implements
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private QueryWS_get_ResponseStruct _instance;
    private String result;
    private final static int myRESULT_INDEX = 0;

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns 6 for index 0 and throws IllegalArgumentException for any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case 0: // result
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A bad index or a non-String value surfaces unchanged as a runtime exception. Checked
     * exceptions are wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {

        try {
            switch (memberIndex) {
            case myRESULT_INDEX: // result
                _instance.setResult((java.lang.String) value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                    new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                            e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object o) {
        _instance = (QueryWS_get_ResponseStruct) o;
    }

    public Object getInstance() {
        return (QueryWS_get_ResponseStruct) _instance;
    }
}
