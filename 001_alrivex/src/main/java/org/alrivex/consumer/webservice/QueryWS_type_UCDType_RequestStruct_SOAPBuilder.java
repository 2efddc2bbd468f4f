/*
 * Sets members of an existing QueryWS_type_UCDType_RequestStruct by numeric index when their
 * values resolve after the struct exists. setInstance must come before setMember, since setMember
 * writes through _instance. Index 0 maps to String_1 and index 1 maps to String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_UCDType_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_type_UCDType_RequestStruct _instance;
    /**
     * Written only by this builder's setters and never read by setMember.
     */
    private String String_1;
    private String String_2;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_type_UCDType_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Returns gate value 6 for index 0 or 1. Any other index throws IllegalArgumentException.
     */
    public int memberGateType(int i) {
        switch (i) {
        case mySTRING_1_INDEX :
            return 6;
        case mySTRING_2_INDEX :
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * A bad index or a non-String value causes a runtime exception that is rethrown unchanged.
     * Checked exceptions become DeserializationException.
     */
    public void setMember(int i, Object obj) {
        try {
            switch (i) {
            case mySTRING_1_INDEX :
                _instance.setString_1((String)obj);
                break;

            case mySTRING_2_INDEX :
                _instance.setString_2((String)obj);
                break;
            default :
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

    public void setInstance(Object obj) {
        _instance = (QueryWS_type_UCDType_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

}
