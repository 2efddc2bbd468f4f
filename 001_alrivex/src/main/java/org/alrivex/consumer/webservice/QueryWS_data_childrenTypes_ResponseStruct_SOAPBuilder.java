/*
 * Completes the single result member, a two-dimensional String array, of a
 * QueryWS_data_childrenTypes_ResponseStruct when that member is still pending during
 * deserialization. The resolved value arrives through setMember at index 0 and is passed to the
 * instance's setResult.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_childrenTypes_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
        
        private QueryWS_data_childrenTypes_ResponseStruct _instance;
        private String[][] result;
        private static final int myRESULT_INDEX = 0;
        
        public void setResult(String[][] result) {
            this.result = result;
        }
        
        /**
         * Index 0 is the only member; any other index throws IllegalArgumentException.
         */
        public int memberGateType(int index) {
            switch (index) {
                case myRESULT_INDEX:
                    return 6;
                default:
                    throw new IllegalArgumentException();
            }
        }
        
        public void construct() {
        }
        
        /**
         * setInstance must be called first. A state that is not a String[][] fails the cast with
         * ClassCastException, which passes through unwrapped like every runtime exception.
         */
        public void setMember(int index, Object state) {
            try {
                switch (index) {
                    case myRESULT_INDEX:
                        _instance.setResult((java.lang.String[][])state);
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
            } catch (RuntimeException re) {
                throw re;
            } catch (Exception e) {
                throw new DeserializationException(new LocalizableExceptionAdapter(e));
            }
        }
        
        public void initialize() {
        }
        
        /**
         * The cast rejects any object that is not a QueryWS_data_childrenTypes_ResponseStruct.
         */
        public void setInstance(Object instance) {
            this._instance = (QueryWS_data_childrenTypes_ResponseStruct)instance;
        }
        
        public Object getInstance() {
            return _instance;
        }
    }
