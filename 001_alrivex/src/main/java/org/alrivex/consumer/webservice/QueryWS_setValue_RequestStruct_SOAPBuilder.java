/*
 * Finishes a setValue request struct when some of its string members were deferred during reading.
 * setInstance must be called before setMember, because setMember writes straight into that struct
 * by member index. construct and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_setValue_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{
    private org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct _instance;
    private java.lang.String String_1;
    private java.lang.String String_2;
    private java.lang.String String_3;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public void setString_1(String String_1) {
        this.String_1 = (String_1);
    }

    public void setString_2(String String_2) {
        this.String_2 = (String_2);
    }

    public void setString_3(String String_3) {
        this.String_3 = (String_3);
    }

    /**
     * Returns 6 for each of the three member indices and throws IllegalArgumentException for any
     * other index.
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
     * Indices 0, 1 and 2 set String_1, String_2 and String_3; any other index throws
     * IllegalArgumentException. Runtime exceptions, such as a ClassCastException from a value that
     * is not a String, pass through unchanged. Checked exceptions are wrapped in
     * DeserializationException.
     */
    public void setMember(int index, java.lang.Object value) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String) value);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String) value);
                    break;
                case mySTRING_3_INDEX:
                    _instance.setString_3((String) value);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(java.lang.Object _obj) {
        _instance = (org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct)_obj;
    }

    public java.lang.Object getInstance() {
        return _instance;
    }
}
