/*
 * Finishes a QueryWS_data_putObject_RequestStruct whose string members could not be decoded
 * immediately. The serializer registers it against member indices 0 to 3 and it receives the
 * target through setInstance; each resolved value then arrives through setMember, which routes it
 * to the matching setter on the target.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_putObject_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    public void setString_3(java.lang.String String_3) {
        this.String_3 = String_3;
    }

    public void setString_4(java.lang.String String_4) {
        this.String_4 = String_4;
    }

    /**
     * Returns 6 for every known index 0 to 3; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX :
                return 6;
            case mySTRING_2_INDEX :
                return 6;
            case mySTRING_3_INDEX :
                return 6;
            case mySTRING_4_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    /**
     * Nothing to create here, since the target instance is supplied through setInstance.
     */
    public void construct() {
    }

    /**
     * Requires setInstance to have been called, otherwise _instance is null and this throws
     * NullPointerException. A value that is not a String fails the cast with ClassCastException,
     * which, like the IllegalArgumentException for an unknown index, passes through unchanged;
     * only checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX :
                    _instance.setString_1((java.lang.String) obj);
                    break;
                case mySTRING_2_INDEX :
                    _instance.setString_2((java.lang.String) obj);
                    break;
                case mySTRING_3_INDEX :
                    _instance.setString_3((java.lang.String) obj);
                    break;
                case mySTRING_4_INDEX :
                    _instance.setString_4((java.lang.String) obj);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * The object must be a QueryWS_data_putObject_RequestStruct, or the cast throws
     * ClassCastException.
     */
    public void setInstance(Object obj) {
        _instance = (QueryWS_data_putObject_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }

    private QueryWS_data_putObject_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    private java.lang.String String_3;
    private java.lang.String String_4;
    /**
     * These indices must equal those the serializer registers, 0 to 3 for String_1 to String_4, or
     * values land in the wrong member.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    private static final int mySTRING_4_INDEX = 3;
}
