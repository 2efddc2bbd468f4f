/*
 * Completes a putObject request struct when the deserializer could not set some of its four
 * strings at once. setInstance must run first. setMember then routes each value by index 0 to 3
 * into the matching setter of that struct, while the setString_N methods write only this builder's
 * own fields.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_children_putObject_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder  {
    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;
    /**
     * These values must equal the serializer's string1Index to string4Index, because the
     * serializer passes those numbers to registerWithMemberState and setMember switches on them.
     */
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int string3Index = 2;
    private final static int string4Index = 3;
    private QueryWS_data_children_putObject_RequestStruct _instance;

    public QueryWS_data_children_putObject_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String value) {
        String_1 = (String)value;
    }

    public void setString_2(String value) {
        String_2 = (String)value;
    }

    public void setString_3(String value) {
        String_3 = (String)value;
    }

    public void setString_4(String value) {
        String_4 = (String)value;
    }

    /**
     * Returns 6 for each index from 0 to 3; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case string1Index:
            return 6;
        case string2Index:
            return 6;
        case string3Index:
            return 6;
        case string4Index:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Index 2, for example, goes to setString_3. A value that is not a String throws
     * ClassCastException, which passes through the RuntimeException clause unchanged.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case string1Index:
                _instance.setString_1((String)value);
                break;
            case string2Index:
                _instance.setString_2((String)value);
                break;
            case string3Index:
                _instance.setString_3((String)value);
                break;
            case string4Index:
                _instance.setString_4((String)value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions reach this clause, and they are wrapped in a
            // DeserializationException.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * Throws ClassCastException for an object of any other type.
     */
    public void setInstance(Object instance) {
        _instance = (QueryWS_data_children_putObject_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
