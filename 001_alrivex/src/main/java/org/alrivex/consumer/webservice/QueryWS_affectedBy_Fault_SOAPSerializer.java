/*
 * Reads and writes the SOAP fault detail for the affectedBy operation; the only entry it
 * recognizes is a ConsumerException element. initialize must run first, because it fetches the
 * ConsumerException serializer that both directions use. When reading, a detail that cannot be
 * finished yet is registered with QueryWS_affectedBy_Fault_SOAPBuilder, which later sets it on the
 * fault.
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

public class QueryWS_affectedBy_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_affectedBy_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Looks up the serializer under the SOAP encoding namespace for the ConsumerException class
     * and type QName. Writing goes through its innermost serializer, while reading uses the outer
     * one.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            (class$org$egso$consumer$api$ConsumerException == null) ? (class$org$egso$consumer$api$ConsumerException = class$("org.alrivex.consumer.api.ConsumerException")) : class$org$egso$consumer$api$ConsumerException,
            ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        // gotDetail becomes false once the entry is deferred. That switches the return value from
        // the detail object to the deserialization state.
        boolean gotDetail = true;

        Object ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_this = null;

        reader.nextElementContent();
        // An empty detail element, or one whose first entry is not ConsumerException, is handed to
        // the base class's two-argument deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        getType(reader);
        if (elementName.equals(ns1_ConsumerException_QNAME) ) {
            Object tmp = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            // A SOAPDeserializationState result means the value is not complete yet. A fresh
            // builder is therefore registered for member index 0, and it sets the value on the
            // fault once the value is complete.
            if (tmp instanceof SOAPDeserializationState) {
                state = registerWithMemberState(instance, state, tmp, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_affectedBy_Fault_SOAPBuilder());
                gotDetail = false;
            } else {
                ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_this = tmp;
            }
            reader.nextElementContent();
        } else {
            return deserializeDetail(reader, context);
        }

        // Entries after the first are skipped, so a second ConsumerException in the same detail is
        // ignored.
        skipRemainingDetailEntries(reader);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        if (gotDetail) {
            return ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_this;
        } else {
            return state;
        }
    }

    protected void serializeDetail(Object src, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (src == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);

        // The encoding style is pushed only when one is set, and shouldPopEncoding makes the pop
        // match that push, which keeps the context's style stack balanced.
        boolean shouldPopEncoding = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            shouldPopEncoding = true;
        }

        // An object of any other type still produces an empty detail element.
        if (src instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(src, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();

        if (shouldPopEncoding) {
            context.popEncodingStyle();
        }
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     * class$org$egso$consumer$api$ConsumerException caches the result after the first initialize.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$org$egso$consumer$api$ConsumerException;
}
