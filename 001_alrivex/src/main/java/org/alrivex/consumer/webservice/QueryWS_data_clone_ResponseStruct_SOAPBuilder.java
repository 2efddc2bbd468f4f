/*
 * Finishes a clone response struct whose result string was still pending when it was deserialized.
 * The struct is handed in with setInstance. setMember with index 0 then stores the resolved string
 * through setResult, and any other index throws IllegalArgumentException. construct and initialize
 * have nothing to do.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_clone_ResponseStruct_SOAPBuilder 
    implements SOAPInstanceBuilder {

    //  private fields

    private QueryWS_data_clone_ResponseStruct _instance;
    private String result;

    //  ctors

    public QueryWS_data_clone_ResponseStruct_SOAPBuilder() {

    }

    public void setResult(String result) {
        this.result = result;
    }

    //  methods

    private static final int myRESULT_INDEX = 0;

    /**
     * Index 0 is the only member; it reports the same gate type the request builder uses for its
     * string members.
     */
    public int memberGateType(int index) {
        switch(index) {
        case myRESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void construct() {

    }

    /**
     * Needs setInstance to have run, or the call on _instance throws a NullPointerException.
     * Runtime exceptions pass through unchanged; checked ones are wrapped in a
     * DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch(index) {
            case myRESULT_INDEX:
                _instance.setResult(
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
        // Throws ClassCastException if handed anything but a clone response struct.
        _instance = (QueryWS_data_clone_ResponseStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }


}
