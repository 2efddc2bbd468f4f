/*
 * Fills a QueryWS_data_set_RequestStruct whose members arrived late during deserialization.
 * setInstance must be called with the struct first; each setMember call then routes one resolved
 * value, by index 0 to 3, to the matching struct setter.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_set_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private QueryWS_data_set_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    private java.lang.String String_3;
    private java.lang.String String_4;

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
     * Returns 6 for each of the four member indexes and throws IllegalArgumentException for any
     * other.
     */
    public int memberGateType(int index) {
        switch (index) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        case mySTRING_3_INDEX:
            return 6;
        case mySTRING_4_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A member that is not a String fails the cast with ClassCastException, which, like the
     * IllegalArgumentException for an unknown index, passes through unchanged; only checked
     * exceptions are wrapped in a DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
            case mySTRING_1_INDEX:
                _instance.setString_1((java.lang.String) member);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((java.lang.String) member);
                break;
            case mySTRING_3_INDEX:
                _instance.setString_3((java.lang.String) member);
                break;
            case mySTRING_4_INDEX:
                _instance.setString_4((java.lang.String) member);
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

    /**
     * These indexes must equal the ones QueryWS_data_set_RequestStruct_SOAPSerializer passes to
     * registerWithMemberState, or resolved values land in the wrong field.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    private static final int mySTRING_4_INDEX = 3;

    /**
     * Stores the target struct; the cast throws ClassCastException for an object of any other
     * type.
     */
    public void setInstance(Object instance) {
        this.
            _instance = (QueryWS_data_set_RequestStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
