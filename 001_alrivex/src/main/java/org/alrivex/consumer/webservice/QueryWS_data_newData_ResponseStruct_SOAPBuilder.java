/*
 * Stores a late-arriving result string into a QueryWS_data_newData_ResponseStruct that setInstance
 * supplied, on behalf of the deserializer that registered it.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_newData_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryWS_data_newData_ResponseStruct instance;
    private String result; 
    private static final int RESULT_INDEX = 0;

    public QueryWS_data_newData_ResponseStruct_SOAPBuilder() {
    }

    public void setResult(String value) {
        result = value;
    }



    /**
     * RESULT_INDEX (0) is the only member; it yields code 6, and any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch(index) {
        case RESULT_INDEX:
            return 6;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Does nothing; the object is given by setInstance.
     */
    public void construct() {
    }
  

    /**
     * Needs setInstance first. Unchecked exceptions propagate as they are; checked ones become
     * DeserializationException.
     */
    public void setMember(int index, Object value) {
        try {
            switch(index) {
            case RESULT_INDEX:
                instance.setResult((String)value);
                return;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DeserializationException(new LocalizableExceptionAdapter(ex));
        }
    }

    public void initialize() {
    }



    /**
     * The cast fails with ClassCastException for any other type.
     */
    public void setInstance(Object obj) {
        instance = (QueryWS_data_newData_ResponseStruct)obj;
    }

    public Object getInstance() {
        return instance;
    }
}
