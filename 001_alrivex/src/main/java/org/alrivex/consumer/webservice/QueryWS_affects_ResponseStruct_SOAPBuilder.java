/*
 * Completes the result member of a QueryWS_affects_ResponseStruct whose string array was not
 * available when the struct was first read. setInstance must come first; setMember then casts the
 * value to String[] and sets it on that instance under index 0, the index the response serializer
 * registers.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_affects_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_affects_ResponseStruct _instance;
    private String[] result;
    private final static int myRESULT_INDEX = 0;
    public void setResult(String[] result) {
        this.result = result;
    }

    public void setInstance(Object instance) {
        this._instance = (QueryWS_affects_ResponseStruct)instance;
    }

    public void construct() {
    }

    public int memberGateType(int index) {
        switch (index) {
            // Only index 0 exists; any other index throws an IllegalArgumentException.
            case myRESULT_INDEX: return 6;

            default: throw new IllegalArgumentException();
        }
    }

    public void setMember(int index, Object value) {
        // Runtime exceptions, including a failed cast, pass through unchanged; checked ones are
        // wrapped in a DeserializationException.
        try {
            switch (index) {
                
                case myRESULT_INDEX:
                    _instance.setResult((java.lang.String[])value);
                    break;
                default: throw new IllegalArgumentException();
            }
        }
        
        catch (RuntimeException e) { throw e;}
        catch (Exception e) { throw new DeserializationException(new LocalizableExceptionAdapter(e)); }
    }

    public void initialize() {
    }

    public Object getInstance() {
        return _instance;
    }

}
