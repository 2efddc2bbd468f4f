/*
 * Finishes a QueryWS_data_getByIndex_RequestStruct whose string members were still deferred when
 * they were read. The request serializer registers this builder under member index 0 or 1,
 * setInstance supplies the struct, and setMember later writes each resolved string straight into
 * it. setInstance has to come before setMember, because setMember calls into the held struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_getByIndex_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_data_getByIndex_RequestStruct _instance;
    private String String_1;
    private String String_2;
    private int int_3;

    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myINT_3_INDEX = 2;

    //-------------------------------------------------
    //Setters for members
    //-------------------------------------------------
    public void setString_1(String string_1) {
        String_1 = string_1;
    }

    public void setString_2(String string_2) {
        String_2 = string_2;
    }

    public void setInt_3(int int_3) {
        this.int_3 = int_3;
    }

    //-------------------------------------------------
    //Constructors
    //-------------------------------------------------
    public QueryWS_data_getByIndex_RequestStruct_SOAPBuilder() {
    }

    //-------------------------------------------------
    //Builder Interface
    //-------------------------------------------------
    public int memberGateType(int index) {
        // Only the two string members have a gate type, and index 2 (int_3) or any other index
        // throws; this matches the request serializer, which registers only the string members
        // with a builder.
        switch (index) {
            case mySTRING_1_INDEX:
                return 6; //string_1
            case mySTRING_2_INDEX:
                return 6; //string_2
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {

    }

    /**
     * Index 0 sets String_1 and index 1 sets String_2; an object that is not a String fails the
     * cast with ClassCastException, and the RuntimeException clause rethrows it unchanged.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String)obj);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String)obj);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception is wrapped in DeserializationException, so callers see only
            // the framework's exception type.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
        return;
    }

    public void initialize() {

    }

    public void setInstance(Object instance) {
        _instance = (QueryWS_data_getByIndex_RequestStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
