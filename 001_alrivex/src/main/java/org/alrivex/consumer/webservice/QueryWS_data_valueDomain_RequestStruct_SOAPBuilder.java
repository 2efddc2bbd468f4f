/*
 * Finishes a QueryWS_data_valueDomain_RequestStruct whose String_1 or String_2 could not be read
 * in one pass. The serializer passes the half-built object in through setInstance. The
 * deserialization framework later calls setMember with each member's index, 0 for String_1 and 1
 * for String_2, once that member's value is known.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_valueDomain_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_data_valueDomain_RequestStruct instance;
    private String String_1;
    private String String_2;
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public void setString_1(String param) {
        String_1 = param;
    }

    public void setString_2(String param) {
        String_2 = param;
    }

    /**
     * Reports the same gate code, 6, for both members; any other index is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
        case STRING_1_INDEX:
            return 6;
        case STRING_2_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must have been called first, because values go straight into that object.
     * Runtime errors pass through unchanged, and checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case STRING_1_INDEX:
                instance.setString_1((String) value);
                break;

            case STRING_2_INDEX:
                instance.setString_2((String) value);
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
        instance = (QueryWS_data_valueDomain_RequestStruct) object;
    }

    public Object getInstance() {
        return instance;
    }
}
