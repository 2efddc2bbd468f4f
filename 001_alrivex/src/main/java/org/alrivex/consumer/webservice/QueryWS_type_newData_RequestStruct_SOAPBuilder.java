/*
 * Sets members of a two-string request struct whose values were deferred during SOAP decoding. The
 * serializer registers one builder per struct, with index 0 for String_1 and 1 for String_2.
 * setInstance must precede setMember, which writes each value into that struct as it becomes
 * available.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_newData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_type_newData_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Both indices report the same gate type, and any other index throws IllegalArgumentException.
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
     * Needs setInstance to have run, since it writes into _instance. Runtime exceptions pass
     * through, and checked ones become DeserializationException.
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

    /**
     * Nothing is left to finish here, because setMember already writes each value into the struct.
     */
    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (QueryWS_type_newData_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}
