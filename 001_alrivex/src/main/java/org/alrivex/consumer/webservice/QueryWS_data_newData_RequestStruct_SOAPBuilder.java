/*
 * Receives String_1 or String_2 values that were still incomplete when a newData request struct
 * was read, and writes them into the struct given to setInstance. setInstance has to come before
 * setMember, since setMember writes through _instance; index 0 selects String_1 and index 1
 * selects String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
     * Deserialization state for building QueryWS_data_newData_RequestStruct instances.
     */
    public class QueryWS_data_newData_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
        private QueryWS_data_newData_RequestStruct _instance;
        /**
         * These String_1 and String_2 fields change only through their own setters; setMember does
         * not touch them.
         */
        private String String_1;
        public void setString_1(String String_1) {
             this.String_1 = String_1; 
        }

        private String String_2;
        public void setString_2(String String_2) {
             this.String_2 = String_2; 
        }

        private static final int mySTRING_1_INDEX = 0;
        private static final int mySTRING_2_INDEX = 1;
        /**
         * Returns one constant for both indexes and throws IllegalArgumentException for any other
         * index.
         */
        public int memberGateType(int memberIndex) {switch(memberIndex) {
        
            case mySTRING_1_INDEX:
                // <xsd:element name="String_1" type="xsd:string"/>
                return 6;
            
        
        
            case mySTRING_2_INDEX:
                // <xsd:element name="String_2" type="xsd:string"/>
                return 6;
            
        default: 
            throw new IllegalArgumentException();
        }}
        public void construct() {
        
        
        }
        /**
         * An index other than 0 or 1 throws IllegalArgumentException; a non-String value throws
         * ClassCastException.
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
         * No work remains after the members are set.
         */
        public void initialize() {
        
        
        }
        public void setInstance(Object instance) {
            _instance = (QueryWS_data_newData_RequestStruct)instance;
        }
        public Object getInstance() {
            return _instance;
        }

    }
