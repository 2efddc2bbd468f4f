/*
 * Sets string members of a request struct whose values arrive only after the struct was created
 * during SOAP deserialization. The serializer supplies this builder with a member index;
 * setInstance has to be called with the struct before setMember, which sends index 0 to String_1
 * and index 1 to String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_isList_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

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

    private QueryWS_data_isList_RequestStruct _instance;

    /**
     * Both member indexes give the same gate code, 6; any other index throws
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
     * Sets the member on the struct passed to setInstance, so calling it earlier gives a
     * NullPointerException; a non-String value fails the cast, unchecked exceptions are rethrown
     * as they are, and checked ones are wrapped in a DeserializationException.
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
     * Accepts only the matching request struct; anything else fails the cast.
     */
    public void setInstance(Object instance) {
        _instance = (QueryWS_data_isList_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

}
