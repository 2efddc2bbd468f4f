/*
 * Fills the request struct's String_1 once a deferred value resolves. The deserializer passes the
 * struct through setInstance, then calls setMember with index 0 and the string. Index 0 is the
 * only slot: memberGateType and setMember both throw IllegalArgumentException for any other index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_findAllParameters_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private String String_1;

    private QueryWS_findAllParameters_RequestStruct _instance;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    // Writes into the struct passed to setInstance, so setInstance has to be
                    // called first. A value of another type fails the cast with
                    // ClassCastException.
                    _instance.setString_1((java.lang.String)obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in a
            // DeserializationException below.
            throw e;
        }
        catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_findAllParameters_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

    public QueryWS_findAllParameters_RequestStruct_SOAPBuilder() {
    }

    private static final int mySTRING_1_INDEX = 0;
}
