/*
 * Sets string members of a request struct whose values arrive only after the struct was created
 * during SOAP deserialization. The serializer passes this builder along with a member index;
 * setInstance must be called with the struct before setMember, which routes index 0 to String_1
 * and index 1 to String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_isEnum_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    public void setString_1(java.lang.String _value) {
        this.String_1 = _value;
    }
    public void setString_2(java.lang.String _value) {
        this.String_2 = _value;
    }
    private static final int mySTRING_1_INDEX = 0;
    private java.lang.String String_1;
    private static final int mySTRING_2_INDEX = 1;
    private java.lang.String String_2;

    private QueryWS_data_isEnum_RequestStruct _instance;

    /**
     * Returns the same gate code, 6, for both member indexes; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Writes into the struct given to setInstance, so calling it first gives a
     * NullPointerException; a value that is not a String fails the cast, unchecked exceptions pass
     * through unchanged, and checked ones are wrapped in a DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((java.lang.String)value);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((java.lang.String)value);
                    break;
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

    /**
     * The cast means any object other than the matching request struct is rejected with
     * ClassCastException.
     */
    public void setInstance(Object instance) {
        _instance = (QueryWS_data_isEnum_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

}
