/*
 * Reads and writes the SOAP fault detail for the readonly operation as a single ConsumerException
 * entry. initialize must run before use, since it fills the outer serializer used for reading and
 * the innermost one used for writing. If the entry's value is still pending while reading,
 * QueryWS_readonly_Fault_SOAPBuilder records it by index and later sets it as the fault detail in
 * its initialize step.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_readonly_Fault_SOAPSerializer
  extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    /**
     * Detail entry element name; matched on read and used as the entry name on write.
     */
    private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ConsumerException");
    /**
     * Type name under which the ConsumerException serializer is registered.
     */
    private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    /**
     * Index handed to the builder; its initialize copies the detail onto the fault only for this
     * value.
     */
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_readonly_Fault_SOAPSerializer(boolean eagerInit, boolean disableSecurity) {
        super(eagerInit, disableSecurity);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);
// Looks up the SOAP-encoding serializer for ConsumerException; the cast expects a
// CombinedSerializer from the registry.
ns2_myConsumerException_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", org.alrivex.consumer.api.ConsumerException.class, ns2_ConsumerException_TYPE_QNAME);
ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected java.lang.Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception
    {
        boolean willHaveState = true;
        java.lang.Object value = null;
        // An empty detail element leaves the reader at END, and the inherited two-argument form
        // handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName entryName = reader.getName();
        // The type read here is discarded, so only the element name selects the entry.
        getType(reader);
        if (entryName.equals(ns1_ConsumerException_QNAME)) {
            Object obj = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            // The value is not finished yet. A fresh builder is registered at index 0 so that the
            // detail can be filled in later, and the state is returned rather than a value.
            if (obj instanceof SOAPDeserializationState) {
                QueryWS_readonly_Fault_SOAPBuilder sBuilder = new QueryWS_readonly_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, sBuilder);
                willHaveState = false;
            }
            else {
                value = obj;
            }
            // After the entry, any further detail entries are skipped, and the closing detail tag
            // must follow.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return willHaveState ? value : state;
        }
        // Unrecognised entry names are left to the inherited handling.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        if (obj == null) {
            // A null detail fails before the detail element is opened.
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any object that is not a ConsumerException is written as an empty detail element.
        if (obj instanceof org.alrivex.consumer.api.ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(obj, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
