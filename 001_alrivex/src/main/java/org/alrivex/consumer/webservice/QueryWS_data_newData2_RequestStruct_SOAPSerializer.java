/*
 * Converts a newData2 request struct to and from SOAP-encoded XML with child elements String_1,
 * String_2 and String_3, all handled by one string serializer. initialize must run before either
 * direction, since it fetches that serializer from the type mapping registry. Reading creates the
 * struct first and fills each field whose element appears in the fixed order; a value not yet
 * complete is handed, with its index, to one shared
 * QueryWS_data_newData2_RequestStruct_SOAPBuilder that sets it later. Writing emits the three
 * elements in the same order.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_data_newData2_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
        /**
         * Element names use the empty namespace, so only unqualified String_1, String_2 and
         * String_3 elements match.
         */
        private static final QName ns1_String_1_QNAME = new QName("", "String_1");
        private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
        private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
        private static final QName ns1_String_2_QNAME = new QName("", "String_2");
        private static final QName ns1_String_3_QNAME = new QName("", "String_3");

        /**
         * Indexes 0 to 2 must stay in step with the builder's constants, which choose the setter
         * for a deferred value.
         */
        private static final int mySTRING_1_INDEX = 0;
        private static final int mySTRING_2_INDEX = 1;
        private static final int mySTRING_3_INDEX = 2;
        public QueryWS_data_newData2_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
            super(type, encodeType, isNullable, encodingStyle);
        }

        public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
                // java.lang.String is looked up by name once and cached in the static stringClass
                // field; until this runs, the string serializer field is null.
                ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
        }

        public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        
            // The struct exists before any element is read so that a deferred member can be
            // registered against it.
            org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct();
            boolean isComplete = true;
            // Created only when the first member is deferred and then reused, so at most one
            // builder serves this struct.
            QueryWS_data_newData2_RequestStruct_SOAPBuilder builder = null;
            Object member = null;
            int index;
            QName elementName;
        
                //deserialize String_1 property
                
                reader.nextElementContent();
                index = mySTRING_1_INDEX;
                elementName = reader.getName();
                // Each element is optional but must come in order; when the name does not match,
                // the field stays null and the reader stays put for the next check.
                if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
                    member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
                    // if the value is incomplete, defer setting of property
                    if (member instanceof SOAPDeserializationState) {
                        if (builder == null)
                            builder = new QueryWS_data_newData2_RequestStruct_SOAPBuilder();
                        isComplete = false;
                        // The state returned here replaces the one passed in and is what the
                        // method returns when isComplete is false.
                        state = registerWithMemberState(instance, state, member, index, builder);
                    } else {
                        instance.setString_1((java.lang.String)member);
                    }
                    // Advances past the element just read to the next sibling or the struct's end
                    // tag.
                    reader.nextElementContent();
                }
                

                
                //deserialize String_2 property
                
                index = mySTRING_2_INDEX;
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
                    member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                    // if the value is incomplete, defer setting of property
                    if (member instanceof SOAPDeserializationState) {
                        if (builder == null)
                            builder = new QueryWS_data_newData2_RequestStruct_SOAPBuilder();
                        isComplete = false;
                        state = registerWithMemberState(instance, state, member, index, builder);
                    } else {
                        instance.setString_2((java.lang.String)member);
                    }
                    reader.nextElementContent();
                }
                

                
                //deserialize String_3 property
                
                index = mySTRING_3_INDEX;
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_3_QNAME)) {
                    member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
                    // if the value is incomplete, defer setting of property
                    if (member instanceof SOAPDeserializationState) {
                        if (builder == null)
                            builder = new QueryWS_data_newData2_RequestStruct_SOAPBuilder();
                        isComplete = false;
                        state = registerWithMemberState(instance, state, member, index, builder);
                    } else {
                        instance.setString_3((java.lang.String)member);
                    }
                    reader.nextElementContent();
                }
                

                // Example: with elements String_2 then String_1, the String_1 check fails,
                // String_2 is read, the String_3 check fails on String_1, and this check throws
                // because the reader is still on a start tag.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // Callers get the filled struct, or the pending state if any member was deferred.
                return isComplete ? (Object)instance : (Object)state;
        }

        /**
         * No attributes are written for this type.
         */
        public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
            org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct)obj;
        
            
        }

        public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
            org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_newData2_RequestStruct)obj;
        
            
                // All three fields are written in order whatever their values; null fields are
                // handed to the string serializer as they are.
                ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
            
            
            
                ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
            
            
            
                ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
            
            
        }
        static Class stringClass;
        /**
         * Converts a checked ClassNotFoundException into an unchecked NoClassDefFoundError with
         * the same message.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }
