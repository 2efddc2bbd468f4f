/*
 * Completes a QueryWS_get_RequestStruct whose string members become available only after the
 * struct element has been read. setInstance must supply the target object first, because setMember
 * writes each value straight into that object by member index: 0 for String_1 and 1 for String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;

public class QueryWS_get_RequestStruct_SOAPBuilder implements
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private QueryWS_get_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Returns the same code, 6, for both valid member indexes and throws IllegalArgumentException
     * for any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case 0: // String_1
            return 6;
        case 1: // String_2
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * An unknown index or a value that is not a String fails with a runtime exception, which is
     * rethrown unchanged. Any checked exception is wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {

        try {
            switch (memberIndex) {
            case mySTRING_1_INDEX: // String_1
                _instance.setString_1((java.lang.String) value);
                break;
            case mySTRING_2_INDEX: // String_2
                _instance.setString_2((java.lang.String) value);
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
        _instance = (QueryWS_get_RequestStruct) o;
    }

    public Object getInstance() {
        return (QueryWS_get_RequestStruct) _instance;
    }
}
