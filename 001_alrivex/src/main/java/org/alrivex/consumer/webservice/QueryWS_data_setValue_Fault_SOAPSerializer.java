/*
 * Reads and writes the detail of a SOAP fault carrying a ConsumerException. initialize fetches the
 * ConsumerException serializer from the registry and must run first. deserializeDetail hands a
 * detail entry named ConsumerException to that serializer. It returns either the object or a
 * pending state that a QueryWS_data_setValue_Fault_SOAPBuilder fills in later. Other content goes
 * to the base class's two-argument deserializeDetail. serializeDetail wraps a ConsumerException in
 * a detail element.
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

public class QueryWS_data_setValue_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName ns1_ConsumerException_QNAME =
        new QName(
            "org.alrivex.consumer.webservice",
            "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME =
        new QName(
            "org.alrivex.consumer.webservice.type",
            "ConsumerException");

    /**
     * Null until initialize runs, so initialize must come before any read or write.
     */
    private CombinedSerializer
        ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    /**
     * Index registered with the fault builder, which sets the fault's detail only when it receives
     * 0.
     */
    private static final int
        ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX =
            0;

    public QueryWS_data_setValue_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // Looks up the serializer for the SOAP encoding style, the ConsumerException class and its
        // schema type, loading the class once and caching it.
        ns2_myConsumerException_InterfaceSOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (consumerExceptionClass == null
                    ? (consumerExceptionClass =
                        loadClass(
                            "org.alrivex.consumer.api.ConsumerException"))
                    : consumerExceptionClass),
                ns2_ConsumerException_TYPE_QNAME);
        // The innermost serializer writes the detail content in serializeDetail.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer =
            ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo parentFaultInfo)
        throws Exception {
        boolean instanceComplete = true;
        Object instance = null;
        Object property = null;
        Object member = null;
        Object memberState = null;
        {
            // Enters the detail; an immediate end tag means an empty detail and goes to the base
            // method.
            reader.nextElementContent();
            if (reader.getState() == XMLReader.END) {
                // If there are no elements just return
                return deserializeDetail(reader, context);
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName eName = reader.getName();
        QName eType = getType(reader);
        // The entry is matched by element name alone; its xsi type is not compared.
        if (eName.equals(ns1_ConsumerException_QNAME)) {
            member =
                ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(
                    ns1_ConsumerException_QNAME,
                    reader,
                    context);
            // A state result means the value is incomplete; it is registered under index 0 with a
            // new builder, which sets the fault's detail once the value arrives, and the state is
            // returned instead.
            if (member instanceof SOAPDeserializationState) {
                memberState = member;
                state =
                    registerWithMemberState(
                        parentFaultInfo,
                        state,
                        memberState,
                        ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                        new QueryWS_data_setValue_Fault_SOAPBuilder());
                instanceComplete = false;
            } else {
                instance = member;
            }
            // Skips past the entry and any further entries, keeping only the first, then requires
            // the detail's end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instanceComplete ? instance : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Null is rejected before the detail element is started.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean isPoppingEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Objects other than ConsumerException produce an empty detail element.
        if (obj instanceof ConsumerException)
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(
                obj,
                ns1_ConsumerException_QNAME,
                null,
                writer,
                context);
        writer.endElement();
        if (isPoppingEncodingStyle)
            context.popEncodingStyle();
    }
    static Class consumerExceptionClass;

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
