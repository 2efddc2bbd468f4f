/*
 * Completes a clone request struct whose string members could not be set while it was being
 * deserialized. The caller hands the struct in with setInstance, then delivers each resolved value
 * with setMember, using index 0 for String_1 and 1 for String_2. Values go straight into that
 * struct. construct and initialize have nothing to do.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_clone_RequestStruct_SOAPBuilder 
    implements SOAPInstanceBuilder {

    //  private fields

    private QueryWS_data_clone_RequestStruct _instance;
    private String String_1;
    private String String_2;

    //  ctors

    public QueryWS_data_clone_RequestStruct_SOAPBuilder() {

    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    //  methods

    private static final int mySTRING_1_INDEX = 0;
    /**
     * These indexes match the ones the request serializer passes to registerWithMemberState, so a
     * changed value must be changed in both places.
     */
    private static final int mySTRING_2_INDEX = 1;

    /**
     * Both members report the same gate type; any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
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
     * setInstance must come first, because values are written into _instance. Runtime exceptions,
     * including the one for a bad index, pass through unchanged, while checked exceptions are
     * wrapped in a DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch(index) {
            case mySTRING_1_INDEX:
                _instance.setString_1(
                    (String) obj
                    );
                break;
            case mySTRING_2_INDEX:
                _instance.setString_2(
                    (String) obj
                    );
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

    public void setInstance(Object obj) {
        // A struct of any other type throws ClassCastException here, before any member is set.
        _instance = (QueryWS_data_clone_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }


}
