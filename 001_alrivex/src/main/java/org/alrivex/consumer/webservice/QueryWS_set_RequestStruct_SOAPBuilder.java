/*
 * Sets members of an existing QueryWS_set_RequestStruct by numeric index, for values that are
 * resolved only after the struct has been created. setInstance must be called before setMember,
 * because setMember writes through _instance and would fail while it is null. Indexes 0, 1 and 2
 * map to String_1, String_2 and String_3.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_set_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_set_RequestStruct _instance;
    /**
     * These copies are written only by the builder's own setters. setMember does not read them.
     */
    private String String_1;
    private String String_2;
    private String String_3;
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public QueryWS_set_RequestStruct_SOAPBuilder() {
    }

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
     * Returns gate value 6 for each of the three indexes. Any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int i) {
        switch (i) {
        case mySTRING_1_INDEX :
            return 6;
        case mySTRING_2_INDEX :
            return 6;
        case mySTRING_3_INDEX :
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * A bad index throws IllegalArgumentException, and a non-String value throws
     * ClassCastException. Both are runtime exceptions and are rethrown unchanged. Checked
     * exceptions are wrapped in DeserializationException.
     */
    public void setMember(int i, Object obj) {
        try {
            switch (i) {
            case mySTRING_1_INDEX :
                _instance.setString_1((String)obj);
                break;

            case mySTRING_2_INDEX :
                _instance.setString_2((String)obj);
                break;

            case mySTRING_3_INDEX :
                _instance.setString_3((String)obj);
                break;
            default :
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

    /**
     * The cast fails for any object that is not a QueryWS_set_RequestStruct.
     */
    public void setInstance(Object obj) {
        _instance = (QueryWS_set_RequestStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

}
