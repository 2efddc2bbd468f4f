/*
 * Completes a readVOTable request struct whose String_1 or String_2 member was deferred during
 * deserialization. The request serializer creates the struct and passes it in through setInstance.
 * setMember later stores each finished value on that struct by index.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class QueryWS_readVOTable_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_readVOTable_RequestStruct _instance;
    private String String_1;
    private java.lang.String String_2;

    public QueryWS_readVOTable_RequestStruct_SOAPBuilder() { }

    public void setString_1(String value) {
        this.String_1 = value;
    }

    public void setString_2(String value) {
        this.String_2 = value;
    }

    /**
     * Both members report the same gate type; any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
            case mySTRING_1_INDEX :
                return 6;
            case mySTRING_2_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {    }

    /**
     * Writes straight to the struct set by setInstance, so setInstance must be called first or
     * this throws NullPointerException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
                case mySTRING_1_INDEX :
                    _instance.setString_1((String)value);
                    break;
                case mySTRING_2_INDEX :
                    _instance.setString_2((String)value);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {    }

    public void setInstance(Object instance) {
        this._instance = (QueryWS_readVOTable_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    /**
     * These indexes match the ones the request serializer uses when it registers deferred members.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
}
