/*
 * Lets the SOAP runtime finish a QueryWS_data_elements_addData_RequestStruct when some of its
 * string members could not be read right away. The addData request serializer creates this builder
 * only when a member comes back as a pending deserialization state. setInstance must receive the
 * struct before setMember is called, because setMember writes each resolved value into that struct
 * by member index (0 to 3). getInstance returns the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_elements_addData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    public QueryWS_data_elements_addData_RequestStruct_SOAPBuilder() { 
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

    public void setString_4(String String_4) { 
        this.String_4 = String_4;
    } 

    /**
     * All four member indexes get the same gate type value. Any index outside 0 to 3 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) { 
        switch (memberIndex) {
            case mySTRING_1_INDEX: 
                return 6; 
            case mySTRING_2_INDEX: 
                return 6; 
            case mySTRING_3_INDEX: 
                return 6; 
            case mySTRING_4_INDEX: 
                return 6; 
            default: 
                throw new IllegalArgumentException(); 
        }
    } 

    /**
     * Does nothing, because the serializer has already created the struct; this builder only fills
     * in its members.
     */
    public void construct() { 
    } 

    /**
     * Casts _instance and calls the setter that matches the index, so setInstance must run first
     * or this throws NullPointerException. member must be a String or null, otherwise
     * ClassCastException. Runtime exceptions pass through unchanged, and any checked exception is
     * wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object member) { 
        try {
            switch (memberIndex) {
                case mySTRING_1_INDEX: 
                    ((QueryWS_data_elements_addData_RequestStruct)_instance).setString_1((String)member);
                    break; 
                case mySTRING_2_INDEX: 
                    ((QueryWS_data_elements_addData_RequestStruct)_instance).setString_2((String)member);
                    break; 
                case mySTRING_3_INDEX: 
                    ((QueryWS_data_elements_addData_RequestStruct)_instance).setString_3((String)member);
                    break; 
                case mySTRING_4_INDEX: 
                    ((QueryWS_data_elements_addData_RequestStruct)_instance).setString_4((String)member);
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
     * The cast happens when the struct is stored, so an object of another type fails here with
     * ClassCastException instead of later in setMember.
     */
    public void setInstance(Object instance) { 
        _instance = (QueryWS_data_elements_addData_RequestStruct)instance;
    } 

    public Object getInstance() { 
        return _instance;
    } 

    private QueryWS_data_elements_addData_RequestStruct _instance;

    private String String_1;
    private String String_2;
    private String String_3;
    private String String_4;

    /**
     * These values must equal the serializer's index constants, since the serializer registers
     * pending members under those numbers and setMember switches on them.
     */
    static final private int mySTRING_1_INDEX = 0;
    static final private int mySTRING_2_INDEX = 1;
    static final private int mySTRING_3_INDEX = 2;
    static final private int mySTRING_4_INDEX = 3;
}
