/*
 * Fills in a QueryWS_getQuerySource_RequestStruct when one of its two string arguments arrives as
 * a forward reference and must be set after the rest of the message is read. The request
 * serializer binds the struct with setInstance and then delivers each resolved value by slot,
 * where 0 is String_1 and 1 is String_2. setMember writes into the bound struct, not into this
 * builder's own fields. construct and initialize do nothing here.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_getQuerySource_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;

    
    public QueryWS_getQuerySource_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(java.lang.String String_1) {
        this.String_1 = String_1;
    }

    public void setString_2(java.lang.String String_2) {
        this.String_2 = String_2;
    }

    /**
     * Both known slots report 6. Any index other than 0 or 1 throws IllegalArgumentException, as
     * setMember does.
     */
    public int memberGateType(int index) {
        switch (index) {
            case STRING_1_INDEX:
                return 6;
            case STRING_2_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must run first, or _instance is null and this throws. A value that is not a
     * String fails the cast. Runtime exceptions pass through unchanged, and checked ones are
     * wrapped in a DeserializationException.
     */
    public void setMember(int index, Object member) {
        try {
            switch (index) {
                case STRING_1_INDEX:
                    _instance.setString_1((java.lang.String)member);
                    return;
                case STRING_2_INDEX:
                    _instance.setString_2((java.lang.String)member);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    /**
     * The cast rejects any object that is not a QueryWS_getQuerySource_RequestStruct.
     */
    public void setInstance(Object instance) {
        _instance = (org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    //
    // Constants for accessing structure members.
    //
    private static final int STRING_1_INDEX = 0;
    /**
     * These slot numbers must stay the same as the ones the request serializer passes to
     * registerWithMemberState.
     */
    private static final int STRING_2_INDEX = 1;
}
