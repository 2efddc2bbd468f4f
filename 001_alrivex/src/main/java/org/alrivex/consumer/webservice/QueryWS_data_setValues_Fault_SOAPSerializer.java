/*
 * Reads and writes the detail part of a SOAP fault whose detail can hold a ConsumerException.
 * initialize must run first: it sets up the base serializer, then fetches the ConsumerException
 * serializer and its innermost serializer from the registry. Reading handles a detail whose first
 * entry is the ConsumerException element and hands any other detail to the base class. Writing
 * emits a detail element wrapping the exception. A deferred exception value is tied to the fault
 * through the fault builder at member index 0.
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

public class QueryWS_data_setValues_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name of the detail entry uses the webservice namespace, while the type name
     * below uses the separate type namespace.
     */
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_data_setValues_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", consumerExceptionClass == null ? (consumerExceptionClass = loadClass("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, ns2_ConsumerException_TYPE_QNAME);
        // Serialization uses this innermost serializer, while deserialization uses the outer one.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault)
            throws Exception {
        Object member = null;
        boolean issued = true;
        QueryWS_data_setValues_Fault_SOAPBuilder builder = null;
        QName elementName = null;
        QName elementType = null;
        // An empty detail goes straight to the base class reader.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);
        // Only an entry with exactly this qualified name is read here; any other first entry goes
        // to the base class reader at the end of the method.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            Object obj = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_setValues_Fault_SOAPBuilder();
                }
                // The fault itself is registered, so the builder can set its detail once the
                // exception is complete; the method then returns the state rather than a value.
                state = registerWithMemberState(fault, state, obj, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, builder);
                issued = false;
            } else {
                member = obj;
            }
            reader.nextElementContent();
            // Entries after the first are skipped, so only one exception is taken from a detail
            // with several entries.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return ((issued) ? member : state);
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean pushed = false;
        // A null detail is rejected before anything is written, with the message key
        // soap.unexpectedNull.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        // The encoding style is pushed only when one is set, and the flag makes sure it is popped
        // exactly once after the detail element closes.
        if (encodingStyle != null) {
            pushed = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other object type produces an empty detail element.
        if (obj instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(obj, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }

    static Class consumerExceptionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
