/*
 * Lets the SOAP runtime fill in a QueryWS_data_containsObject_RequestStruct one string member at a
 * time, using member indexes 0 to 2. setInstance must be called before setMember, which writes
 * straight into that instance. construct and initialize do nothing, so getInstance hands back the
 * same object.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_containsObject_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_data_containsObject_RequestStruct _instance;

    private String String_1;
    private String String_2;
    private String String_3;


    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }


    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    /**
     * Gives one value for all three string members and throws IllegalArgumentException for any
     * index outside 0 to 2.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            case mySTRING_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {

    }

    /**
     * Indexes 0 to 2 map to setString_1 through setString_3 on the held instance; for example,
     * index 1 calls setString_2. Runtime exceptions pass through unchanged, and checked ones are
     * wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object memberValue) {
        try {
            switch (memberIndex) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String)memberValue);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String)memberValue);
                    break;
                case mySTRING_3_INDEX:
                    _instance.setString_3((String)memberValue);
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
        _instance = (org.alrivex.consumer.webservice.QueryWS_data_containsObject_RequestStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
