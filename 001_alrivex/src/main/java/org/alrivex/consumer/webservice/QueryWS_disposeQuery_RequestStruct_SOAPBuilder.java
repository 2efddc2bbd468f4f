/*
 * Completes a QueryWS_disposeQuery_RequestStruct whose String_1 is resolved later than the struct.
 * setInstance supplies the object, and setMember with index 0 sets String_1 on it, so setInstance
 * must be called before setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_disposeQuery_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_disposeQuery_RequestStruct instance;
    private String String_1;
    private static final int STRING_1_INDEX = 0;

    public void setString_1(String param) {
        String_1 = param;
    }

    /**
     * Only index 0 exists and maps to gate code 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
        case STRING_1_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Runtime errors, including a failed cast, propagate unchanged; checked exceptions are wrapped
     * as DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case STRING_1_INDEX:
                instance.setString_1((String) value);
                break;

            default:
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

    public void setInstance(Object object) {
        instance = (QueryWS_disposeQuery_RequestStruct) object;
    }

    public Object getInstance() {
        return instance;
    }
}
