/*
 * Fills in members of a three-string request struct whose values were deferred during SOAP
 * decoding. The serializer creates one builder per struct and passes it to registerWithMemberState
 * with a member index: 0, 1 and 2 map to String_1, String_2 and String_3. setInstance must be
 * called before setMember, which then writes each late value straight into that struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_newData2_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_type_newData2_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }

    /**
     * Each of the three indices reports the same gate type, and any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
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
     * Writes into _instance, so a call before setInstance fails with NullPointerException. Runtime
     * exceptions pass through unchanged, and any checked one is wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String) member);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String) member);
                    break;
                case mySTRING_3_INDEX:
                    _instance.setString_3((String) member);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (Exception exception) {
            throw new DeserializationException(new LocalizableExceptionAdapter(exception));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_type_newData2_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
