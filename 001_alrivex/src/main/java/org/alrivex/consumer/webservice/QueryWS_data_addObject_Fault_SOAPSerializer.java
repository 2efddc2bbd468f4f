/*
 * Reads and writes the SOAP fault detail for the addObject operation, mapping a ConsumerException
 * element to and from a ConsumerException object. initialize must run first: it looks up the
 * ConsumerException serializer in the registry and keeps both it and its innermost serializer.
 * deserializeDetail reads through the looked-up serializer. It falls back to the superclass's
 * generic detail handling for an empty detail or for any other element. serializeDetail writes
 * through the innermost serializer. A value that cannot be completed yet is registered with a
 * QueryWS_data_addObject_Fault_SOAPBuilder, and the pending state is returned in place of the
 * object.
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

public class QueryWS_data_addObject_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry in the service namespace; deserializeDetail treats only
     * this name as a ConsumerException.
     */
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    /**
     * Cached Class for ConsumerException, filled by class$ on the first initialize call so that
     * later calls skip Class.forName.
     */
    static Class class$org$egso$consumer$api$ConsumerException;
    
    public QueryWS_data_addObject_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Looks up the serializer registered for the SOAP encoding namespace, the
        // ConsumerException class and its type QName; until initialize has run, both serializer
        // fields stay null and each call below fails with NullPointerException.
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)
        registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            class$org$egso$consumer$api$ConsumerException == null ? (class$org$egso$consumer$api$ConsumerException = class$("org.alrivex.consumer.api.ConsumerException")): class$org$egso$consumer$api$ConsumerException,
            ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer =
            ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        boolean ultimate = true;
        Object cached = null;
        Object ultimateValue = null;
        Object result = null;
        Object mainValue = null;
        // Moves to the first child of the detail element; if there is none, the detail is empty
        // and the generic handling takes over.
        reader.nextElementContent();
        if (reader.getState() == reader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader,reader.START);
        QName elementQName = reader.getName();
        getType(reader);
        if (elementQName.equals(ns1_ConsumerException_QNAME)) {
            Object ConsumerException_tmp =
                ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME,reader,context);
            // A SOAPDeserializationState means the value is not complete yet, so it is tied to the
            // fault through the builder under member index 0, and the state, not the object, is
            // returned.
            if (ConsumerException_tmp instanceof SOAPDeserializationState) {
                state = registerWithMemberState(faultInfo, state,
                    ConsumerException_tmp, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                    new QueryWS_data_addObject_Fault_SOAPBuilder());
                ultimate = false;
            }  else result = ConsumerException_tmp;
            reader.nextElementContent();
            // Entries after the first are skipped, so only the first detail entry is decoded; the
            // reader must then sit on the end tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader,reader.END);
            return ultimate ? result : state;
        } else return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object detail, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // A null detail is rejected with the message key soap.unexpectedNull before anything is
        // written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only ConsumerException values produce content; any other detail object leaves an empty
        // detail element.
        if (detail instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(
                detail, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }
    
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
