/*
 * Completes a QueryWS_affectedBy_RequestStruct whose String_1 or String_2 could not be read at
 * once. The serializer registers the builder under member index 0 or 1. setMember then writes the
 * value onto the instance given by setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_affectedBy_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private org.alrivex.consumer.webservice.QueryWS_affectedBy_RequestStruct _instance;
    private String String_1;
    private String String_2;

    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_affectedBy_RequestStruct_SOAPBuilder() {

    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Both members report the same gate type. Any index other than 0 or 1 is rejected.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case mySTRING_1_INDEX:
            return 6;
        case mySTRING_2_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * construct and initialize do nothing, because the serializer creates and fills the instance
     * itself.
     */
    public void construct() {
    }

    /**
     * setInstance must already have run, or the write fails with NullPointerException. Runtime
     * exceptions pass through unchanged, while checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object value) {

        try {
            switch(index) {
            case mySTRING_1_INDEX:
                _instance.setString_1((String)value);
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2((String)value);
                break;
            default:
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

    public void setInstance(Object instance) {
        this._instance = (org.alrivex.consumer.webservice.QueryWS_affectedBy_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

}
