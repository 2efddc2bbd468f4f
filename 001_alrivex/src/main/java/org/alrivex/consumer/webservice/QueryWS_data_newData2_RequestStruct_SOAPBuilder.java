/*
 * Receives String_1, String_2 or String_3 values that were not complete when a newData2 request
 * struct was read, and writes them into the struct given to setInstance. setInstance must be
 * called before setMember, since setMember writes through _instance. The member index picks the
 * setter, using the same 0 to 2 numbering as the serializer.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
     * Deserialization state for building QueryWS_data_newData2_RequestStruct instances.
     */
    public class QueryWS_data_newData2_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
        private QueryWS_data_newData2_RequestStruct _instance;
        /**
         * The String_1, String_2 and String_3 fields here change only through their own setters;
         * setMember neither reads nor writes them.
         */
        private String String_1;
        public void setString_1(String String_1) {
             this.String_1 = String_1; 
        }

        private String String_2;
        public void setString_2(String String_2) {
             this.String_2 = String_2; 
        }

        private String String_3;
        public void setString_3(String String_3) {
             this.String_3 = String_3; 
        }

        private static final int mySTRING_1_INDEX = 0;
        private static final int mySTRING_2_INDEX = 1;
        private static final int mySTRING_3_INDEX = 2;
        /**
         * Returns the same constant for each of the three indexes and throws
         * IllegalArgumentException for any other.
         */
        public int memberGateType(int memberIndex) {switch(memberIndex) {
        
            case mySTRING_1_INDEX:
                // <xsd:element name="String_1" type="xsd:string"/>
                return 6;
            
        
        
            case mySTRING_2_INDEX:
                // <xsd:element name="String_2" type="xsd:string"/>
                return 6;
            
        
        
            case mySTRING_3_INDEX:
                // <xsd:element name="String_3" type="xsd:string"/>
                return 6;
            
        default: 
            throw new IllegalArgumentException();
        }}
        public void construct() {
        
        
        }
        /**
         * An index outside 0 to 2 throws IllegalArgumentException; a value that is not a String
         * throws ClassCastException.
         */
        public void setMember(int memberIndex, Object value) {
            try {
                switch(memberIndex) {
            
                
                
                    case mySTRING_1_INDEX:
                        _instance.setString_1((String)value);
                        break;
                    
            
                
                    case mySTRING_2_INDEX:
                        _instance.setString_2((String)value);
                        break;
                    
            
                
                    case mySTRING_3_INDEX:
                        _instance.setString_3((String)value);
                        break;
                    
            default: 
                throw new IllegalArgumentException();
                }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new DeserializationException(new LocalizableExceptionAdapter(ex));
            }
        }
        /**
         * Nothing is left to do once the members have been set.
         */
        public void initialize() {
        
        
        }
        public void setInstance(Object instance) {
            _instance = (QueryWS_data_newData2_RequestStruct)instance;
        }
        public Object getInstance() {
            return _instance;
        }

    }
