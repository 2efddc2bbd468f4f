/*
 * Lets the SOAP runtime complete a QueryWS_data_elements_addObject_RequestStruct whose string
 * members arrive late. The addObject request serializer creates the builder only when a member is
 * still pending. The struct must be passed to setInstance before setMember writes a resolved value
 * into it by index (0 to 2), and getInstance returns that struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    public QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder() { 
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
     * Indexes 0 to 2 share one gate type value. Anything else throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) { 
        switch (memberIndex) {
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

    /**
     * Empty because the serializer has already created the struct.
     */
    public void construct() { 
    } 

    /**
     * Needs setInstance first, or the cast-and-call throws NullPointerException. A non-String
     * member causes ClassCastException. Runtime exceptions are rethrown as they are, and checked
     * ones are wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, Object member) { 
        try {
            switch (memberIndex) {
                case mySTRING_1_INDEX: 
                    ((QueryWS_data_elements_addObject_RequestStruct)_instance).setString_1((String)member);
                    break; 
                case mySTRING_2_INDEX: 
                    ((QueryWS_data_elements_addObject_RequestStruct)_instance).setString_2((String)member);
                    break; 
                case mySTRING_3_INDEX: 
                    ((QueryWS_data_elements_addObject_RequestStruct)_instance).setString_3((String)member);
                    break; 
                default: 
                    throw new IllegalArgumentException(); 
            }
        } catch (RuntimeException e) {
            throw e; 
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    } 

    public void initialize() { 
    } 

    /**
     * Rejects any other type at once with ClassCastException.
     */
    public void setInstance(Object instance) { 
        _instance = (QueryWS_data_elements_addObject_RequestStruct)instance;
    } 

    public Object getInstance() { 
        return _instance;
    } 

    private QueryWS_data_elements_addObject_RequestStruct _instance;

    private String String_1;
    private String String_2;
    private String String_3;

    /**
     * Must match the serializer's indexes, since those are the numbers that reach setMember.
     */
    static final private int mySTRING_1_INDEX = 0;
    static final private int mySTRING_2_INDEX = 1;
    static final private int mySTRING_3_INDEX = 2;
}
