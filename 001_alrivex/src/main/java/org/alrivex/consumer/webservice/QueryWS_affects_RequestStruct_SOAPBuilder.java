/*
 * Fills in the two string members of a QueryWS_affects_RequestStruct when their values arrive
 * after the struct was created. setInstance must be called before setMember, because setMember
 * writes straight into that instance. It uses member indexes 0 and 1, the same ones the request
 * serializer registers.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_affects_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_affects_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setInstance(Object instance) {
        this._instance = (QueryWS_affects_RequestStruct)instance;
    }

    public void construct() {
    }

    /**
     * Returns 6 for both known members and rejects any other index.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX: return 6;
            case mySTRING_2_INDEX: return 6;

            default: throw new IllegalArgumentException();
        }
    }

    public void setMember(int index, Object value) {
        // A value of the wrong type fails the cast with a ClassCastException, which is rethrown
        // unchanged as a RuntimeException. Checked exceptions are wrapped in a
        // DeserializationException.
        try {
            switch (index) {
                
                case mySTRING_1_INDEX:
                    _instance.setString_1((java.lang.String)value);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((java.lang.String)value);
                    break;
                default: throw new IllegalArgumentException();
            }
        }
        
        catch (RuntimeException e) { throw e;}
        catch (Exception e) { throw new DeserializationException(new LocalizableExceptionAdapter(e)); }
    }

    public void initialize() {
    }

    public Object getInstance() {
        return _instance;
    }

}
