/*
 * Completes a two-string unit request struct when the JAX-RPC deserializer deferred one or both of
 * its members. The serializer passes the struct in through setInstance, and each late value then
 * arrives through setMember with index 0 for String_1 or 1 for String_2. construct and initialize
 * are empty.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_unit_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    private QueryWS_data_unit_RequestStruct _instance;
    private String String_1;
    private String String_2;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Both known indexes return the same gate value; any other index throws
     * IllegalArgumentException.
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
     * Requires setInstance first, otherwise _instance is null. Example: setMember(1, "b") calls
     * setString_2("b"), while setMember(2, x) throws an IllegalArgumentException that the first
     * catch rethrows unchanged.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1 ((java.lang.String)obj);
                    return;
                case mySTRING_2_INDEX:
                    _instance.setString_2 ((java.lang.String)obj);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new DeserializationException(new LocalizableExceptionAdapter(ex));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_data_unit_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

    /**
     * These must match the member indexes the unit request serializer registers.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

}
