/*
 * Reads and writes the detail element of a newData2 SOAP fault that carries a ConsumerException.
 * initialize must run first: it fetches the SOAP-encoding serializer for ConsumerException from
 * the registry, which reads the detail, while its innermost serializer writes it. When reading, a
 * ConsumerException entry becomes the returned value; if that value is not complete yet, a
 * QueryWS_data_newData2_Fault_SOAPBuilder is registered to set the fault's detail later, and the
 * pending state is returned instead.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ConsumerException;

/**
     * SOAP Serializer for the ConsumerException fault detail of newData2.
     */
    public class QueryWS_data_newData2_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
        private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
        private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
        private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
        private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
        
        /**
         * Index handed to the builder; it must equal the index the builder's initialize checks, or
         * a deferred detail is never set on the fault.
         */
        private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

        public QueryWS_data_newData2_Fault_SOAPSerializer(
                boolean encodeType, boolean isNullable) {
            super(encodeType, isNullable);
        }

        public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
            super.initialize(registry);
            // The ConsumerException class is loaded by name once and cached in a static field
            // shared by all instances; if it cannot be found, classForName throws
            // NoClassDefFoundError.
            ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (consumerExceptionClass == null) ? (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, ns2_ConsumerException_TYPE_QNAME);
            // Both serializer fields stay null until this method runs, so reading or writing a
            // ConsumerException entry before initialize fails with a NullPointerException.
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
        }

        protected Object deserializeDetail(
            SOAPDeserializationState state, 
            XMLReader reader, 
            SOAPDeserializationContext context,
            SOAPFaultInfo instance)
            throws Exception {
                boolean isComplete = true;
                Object member0 = null;
                Object member1 = null;
                Object member2 = null;
                Object member3 = null;

                // Moves from the detail start tag to its first child, or to the detail end tag if
                // the detail is empty.
                reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            // no details in message
            return deserializeDetail(reader, context);
        }

                XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

                QName elementName = reader.getName();
        getType(reader);
                // Only the first entry is examined; a first entry with any other name is handed
                // whole to the base class.
                if (elementName.equals(ns1_ConsumerException_QNAME)) {
                    java.lang.Object value = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
                    // A SOAPDeserializationState means the value is not complete yet, so the
                    // builder sets the fault's detail once that state is finished.
                    if (value instanceof SOAPDeserializationState) {
                        isComplete = false;
                        state = registerWithMemberState(instance, state, value, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_data_newData2_Fault_SOAPBuilder());
                    } else {
                        member0 = value;
                    }
                    reader.nextElementContent();
                } else {
                    return deserializeDetail(reader, context);
                }

                // Entries after the recognised one are skipped, leaving the reader on the detail
                // end tag.
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? member0 : state;
        }

        protected void serializeDetail(
            java.lang.Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context)
            throws Exception {
                // A null detail is rejected rather than written as an empty element.
                if (instance == null) {
                    throw new SerializationException("soap.unexpectedNull");
                }

                writer.startElement(DETAIL_QNAME);
                boolean pushedEncodingStyle = false;
                // The flag ensures the encoding style is popped only when one was pushed.
                if (encodingStyle != null) {
                    pushedEncodingStyle = true;
                    context.pushEncodingStyle(encodingStyle, writer);
                }
                // Any other object type leaves the detail element empty.
                if (instance instanceof ConsumerException) {
                    ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
                }

                writer.endElement();
                if (pushedEncodingStyle) {
                    context.popEncodingStyle();
                }
        }
        static Class consumerExceptionClass;
        /**
         * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
         * same message.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }
