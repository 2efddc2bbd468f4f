/*
 * Sets the single result member of a QueryWS_type_UCDType_ResponseStruct, index 0, when its value
 * resolves after the instance was created. setInstance must be called before setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_UCDType_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private QueryWS_type_UCDType_ResponseStruct _instance;
    /**
     * Written only by setResult and never read by setMember.
     */
    private String result;
    private static final int myRESULT_INDEX = 0;

    public QueryWS_type_UCDType_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns gate value 6 for index 0. Any other index throws IllegalArgumentException.
     */
    public int memberGateType(int i) {
        switch (i) {
        case myRESULT_INDEX :
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * Index 0 passes the value to the instance's setResult as a String. Runtime failures are
     * rethrown as they are, and checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int i, Object obj) {
        try {
            switch (i) {
                case myRESULT_INDEX :
                    _instance.setResult((String)obj);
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
     * The cast fails for any object that is not a QueryWS_type_UCDType_ResponseStruct.
     */
    public void setInstance(Object obj) {
        _instance = (QueryWS_type_UCDType_ResponseStruct)obj;
    }

    public Object getInstance() {
        return _instance;
    }

}
