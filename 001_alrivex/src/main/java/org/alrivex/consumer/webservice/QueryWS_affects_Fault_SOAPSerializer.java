/*
 * Reads and writes the detail element of a SOAP fault whose entry is a ConsumerException.
 * initialize must run before either direction: it sets up the base fault serializer, then fetches
 * the ConsumerException serializer and the innermost serializer beneath it. Deserializing uses the
 * outer serializer and, if the exception is not yet complete, registers the fault info with a
 * QueryWS_affects_Fault_SOAPBuilder at index 0. Any other detail content falls back to the base
 * class. Serializing uses the innermost serializer.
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

public class QueryWS_affects_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private final static javax.xml.namespace.QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private final static javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_affects_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (consumerExceptionClass == null ? consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException") : consumerExceptionClass), ns2_ConsumerException_TYPE_QNAME);
        // Depends on the lookup above. serializeDetail writes through this inner serializer rather
        // than the outer one.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        Object instance = null;
        boolean isComplete = true;
        java.lang.Object value = null;

        reader.nextElementContent();
        // An empty detail element leaves nothing to match, so the base class handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        getType(reader);
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            value = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            if (value instanceof SOAPDeserializationState) {
                // The pending exception is tied to the fault info itself, and the builder's
                // initialize later stores it as the fault detail.
                state = registerWithMemberState(faultInfo, state, value, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_affects_Fault_SOAPBuilder());
                isComplete=false;
            }
            else {
                instance = value;
            }
            reader.nextElementContent();
            // Only the first detail entry is decoded; any further entries are skipped so that the
            // reader reaches the detail's closing tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete ? instance : (Object)state);
        }
        
        // A first entry with any other name is left to the base class's generic detail handling.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (__obj == null) {
            // A fault with no detail object cannot be written.
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean dynamicEncodingStyle = false;
        if (encodingStyle != null) {
            // If an encoding style is configured, it is pushed onto the context before the child
            // element is written.
            context.pushEncodingStyle(encodingStyle, writer);
        }
    
        // Objects that are not a ConsumerException produce an empty detail element.
        if (__obj instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(__obj, ns1_ConsumerException_QNAME, null, writer, context);
        }
        
        writer.endElement();
        if (dynamicEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    static Class consumerExceptionClass;
    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
