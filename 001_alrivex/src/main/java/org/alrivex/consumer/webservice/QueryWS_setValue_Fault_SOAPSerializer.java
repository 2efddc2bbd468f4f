/*
 * Reads and writes the detail part of setValue SOAP faults whose detail holds a ConsumerException.
 * initialize runs the base setup first, then fetches the ConsumerException serializer and its
 * innermost serializer. Reading uses the first and writing uses the second. A ConsumerException
 * entry that cannot be built yet is deferred through QueryWS_setValue_Fault_SOAPBuilder. Any other
 * detail goes to the base class.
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

public class QueryWS_setValue_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * This serializer is used for reading; the field below holds its innermost serializer, which
     * is used for writing.
     */
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_setValue_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable)
    {
        super(
            encodeType,
            isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            org.alrivex.consumer.api.ConsumerException.class, ns2_ConsumerException_TYPE_QNAME);
        // This step must follow the lookup above, because its value is taken from that serializer.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = (CombinedSerializer)
            ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected java.lang.Object deserializeDetail(SOAPDeserializationState state,
    XMLReader reader,SOAPDeserializationContext context, SOAPFaultInfo fault)
        throws Exception {
        java.lang.Object member = null, instance = null;
        QName elementName = null;

        reader.nextElementContent();
        // An empty detail element goes straight to the base class handling.
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        getType(reader);
        // Only a first entry named ConsumerException is read here; any other first entry is left
        // to the base class.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            member = ns2_myConsumerException_InterfaceSOAPSerializer.
                deserialize(ns1_ConsumerException_QNAME, reader, context);
            // A complete value becomes the result, and member is cleared so that the final check
            // returns it. Otherwise member keeps the state, and the fault is registered at index 0
            // with a fresh builder that sets the detail later.
            if (!(member instanceof SOAPDeserializationState)) {
                    instance = member;
                    member = null;
            } else {
                state = registerWithMemberState(
                    fault, state, member, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                    new QueryWS_setValue_Fault_SOAPBuilder());
            }
            reader.nextElementContent();
        } else {
            return deserializeDetail(reader, context);
        }
        // Entries after the first are skipped, so this path reads at most one detail entry.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        if (member == null) {
            return instance;
        }
        return state;
    }

    protected void serializeDetail(java.lang.Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // A null detail is rejected with soap.unexpectedNull before any XML is written.
        if (instance == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);

        boolean contextPushed = false;
                // The pushed encoding style is popped only after the detail element closes, which
                // keeps the context's pushes and pops paired.
                if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            contextPushed = true;
        }
        // For any other detail type, an empty detail element is written.
        if (instance instanceof org.alrivex.consumer.api.ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.
                serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
        }
        
        writer.endElement();
        if (contextPushed)
            context.popEncodingStyle();
        
    }

}
