/*
 * Fills a QueryWS_data_size_RequestStruct whose members were still unresolved during
 * deserialization: setInstance supplies the struct, then setMember sends each resolved value to
 * String_1 for index 0 or String_2 for index 1.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_size_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private QueryWS_data_size_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Returns 6 for both member indexes and throws IllegalArgumentException for any other.
     */
    public int memberGateType(int index) {
        switch (index) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Unknown indexes and failed String casts escape unchanged as runtime exceptions; only checked
     * exceptions are wrapped in a DeserializationException. The struct must have been set first.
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
     * Indexes 0 and 1 are what setMember and memberGateType switch on; a caller registering
     * pending members must use the same numbers.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public void setInstance(Object instance) {
        this.
            _instance = (QueryWS_data_size_RequestStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
