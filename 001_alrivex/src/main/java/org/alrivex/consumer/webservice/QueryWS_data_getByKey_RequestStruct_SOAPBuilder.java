/*
 * Lets the request deserializer complete a getByKey request struct when one of its string members
 * is still pending after the rest of the struct has been read. The deserializer registers this
 * builder under a member index; setInstance supplies the struct, and setMember then writes the
 * resolved value into it. construct and initialize do nothing, so all the work happens in
 * setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_getByKey_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    // instance being constructed
    private QueryWS_data_getByKey_RequestStruct _instance;
    // temporary storage for members
    private String String_1;
    private String String_2;
    private String String_3;

    public QueryWS_data_getByKey_RequestStruct_SOAPBuilder() {
    }

    // methods to allow deserializer to set values on this instance
    public void setString_1(String String_1) {
        // Stores on the builder's own fields only; the struct itself changes only through
        // setMember.
        this.String_1 = String_1;
    }
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
    /**
     * These indices must match the literals 0, 1 and 2 that the request serializer passes to
     * registerWithMemberState.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    /**
     * Returns 6 for each valid index and rejects any other index with IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case STRING_1_INDEX:
                return 6;
            case STRING_2_INDEX:
                return 6;
            case STRING_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    public void construct() {
    }
    /**
     * setInstance must have run first. Example: setMember(1, "abc") calls setString_2("abc") on
     * the struct; a non-String value fails with ClassCastException, and an unknown index fails
     * with IllegalArgumentException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case STRING_1_INDEX:
                    ((QueryWS_data_getByKey_RequestStruct) _instance).setString_1(
                        (String) memberValue);
                    break;
                case STRING_2_INDEX:
                    ((QueryWS_data_getByKey_RequestStruct) _instance).setString_2(
                        (String) memberValue);
                    break;
                case STRING_3_INDEX:
                    ((QueryWS_data_getByKey_RequestStruct) _instance).setString_3(
                        (String) memberValue);
                    break;
                default:
                 throw new IllegalArgumentException();
            }
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    public void initialize() {
    }
    public void setInstance(Object instance) {
        _instance = (QueryWS_data_getByKey_RequestStruct) instance;
    }
    public Object getInstance() {
        return _instance;
    }
}
