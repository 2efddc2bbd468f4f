/*
 * Completes a request struct whose members were not all available when it was read. The runtime
 * passes the struct in through setInstance, then passes each late value through setMember with its
 * member index. Indexes 0 to 4 map to String_1 through String_5 and match the indexes the request
 * serializer registers.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_putData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * setInstance must run before setMember, because setMember writes straight into this struct.
     */
    private QueryWS_data_putData_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;
    private String String_5;
    public void setString_1(String String_1) { this.String_1 = String_1; }
    public void setString_2(String String_2) { this.String_2 = String_2; }
    public void setString_3(String String_3) { this.String_3 = String_3; }
    public void setString_4(String String_4) { this.String_4 = String_4; }
    public void setString_5(String String_5) { this.String_5 = String_5; }
    /**
     * Returns the same constant for all five valid indexes and throws IllegalArgumentException for
     * any other index.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case STRING_1_INDEX: return 6;
        case STRING_2_INDEX: return 6;
        case STRING_3_INDEX: return 6;
        case STRING_4_INDEX: return 6;
        case STRING_5_INDEX: return 6;
        }
        throw new IllegalArgumentException();
    }
    public void construct() { }
    /**
     * Each value is cast to String, so a non-string value throws ClassCastException. Runtime
     * exceptions pass through unchanged, including that one and the IllegalArgumentException for
     * an unknown index. Any checked exception is wrapped in a DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch(index) {
            case STRING_1_INDEX:
                _instance.setString_1((String)member);
                return;
            case STRING_2_INDEX:
                _instance.setString_2((String)member);
                return;
            case STRING_3_INDEX:
                _instance.setString_3((String)member);
                return;
            case STRING_4_INDEX:
                _instance.setString_4((String)member);
                return;
            case STRING_5_INDEX:
                _instance.setString_5((String)member);
                return;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    public void initialize() { }
    public void setInstance(Object instance) { _instance = (QueryWS_data_putData_RequestStruct)instance; }
    public Object getInstance() { return _instance; }
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
    private static final int STRING_5_INDEX = 4;
}
