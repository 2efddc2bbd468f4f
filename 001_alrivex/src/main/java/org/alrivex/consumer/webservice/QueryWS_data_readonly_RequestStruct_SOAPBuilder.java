/*
 * Finishes a QueryWS_data_readonly_RequestStruct whose members could not be decoded at once. The
 * target comes in through setInstance and each resolved value through setMember, under index 0 for
 * String_1 or 1 for String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_readonly_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Returns 6 for index 0 or 1 and throws IllegalArgumentException for any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX :
                return 6;
            case mySTRING_2_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Needs setInstance first, or _instance is null; runtime exceptions such as a failed String
     * cast pass through unchanged, and only checked ones are wrapped in DeserializationException.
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

    public void setInstance(Object obj) {
        _instance = (QueryWS_data_readonly_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }

    private QueryWS_data_readonly_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    /**
     * Must match the serializer's indices for String_1 and String_2.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
}
