/*
 * Fills in the members of a two-string request struct whose values were still pending during
 * deserialization. The serializer passes the struct in through setInstance and registers this
 * builder for each pending member. setMember then writes the resolved value into that struct by
 * index: 0 for String_1 and 1 for String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_valueDomain_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public void setString_1(String string_1) {
        String_1 = string_1;
    }

    public void setString_2(String string_2) {
        String_2 = string_2;
    }

    /**
     * Both valid indices return the same value; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case STRING_1_INDEX :
                return 6;

            case STRING_2_INDEX :
                return 6;

            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must be called first, because the value goes straight into the held struct. A
     * value that is not a String fails with ClassCastException, which is rethrown unchanged.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case STRING_1_INDEX :
                    _instance.setString_1((String) obj);
                    return;

                case STRING_2_INDEX :
                    _instance.setString_2((String) obj);
                    return;

                default :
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

    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private String String_1;
    private String String_2;
    private QueryWS_type_valueDomain_RequestStruct _instance;

    public void setInstance(Object instance) {
        _instance = (QueryWS_type_valueDomain_RequestStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
