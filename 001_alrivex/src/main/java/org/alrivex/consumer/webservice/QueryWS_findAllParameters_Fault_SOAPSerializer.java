/*
 * Reads and writes the detail part of a SOAP fault whose detail may hold one ConsumerException
 * element. initialize must run first: it fetches the ConsumerException serializer from the
 * registry for deserializeDetail, and that serializer's innermost serializer for serializeDetail.
 * When reading, an empty detail, or one whose first child has another name, falls back to the base
 * class. A ConsumerException child is decoded; if it is still an unresolved reference, the fault
 * is registered with a QueryWS_findAllParameters_Fault_SOAPBuilder that sets the detail later.
 * When writing, the exception is wrapped in a detail element.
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

public class QueryWS_findAllParameters_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName ns1_ConsumerException_QNAME;
    private static final QName ns2_ConsumerException_TYPE_QNAME;

    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;

    public QueryWS_findAllParameters_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                org.alrivex.consumer.api.ConsumerException.class, ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer =
            ((CombinedSerializer)ns2_myConsumerException_InterfaceSOAPSerializer).getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {

        Object member0 = null;
        Object value0 = null;
    
        reader.nextElementContent();
        // An empty detail element holds nothing this class reads, so the base class handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName fname = reader.getName();
        getType(reader);
        if (fname.equals(ns1_ConsumerException_QNAME)) {
            Object obj = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                // Slot 0 is the builder's only handled index, so once the reference resolves, the
                // builder's initialize puts the value into instance as its detail.
                state = registerWithMemberState(instance, state, obj, 0, new QueryWS_findAllParameters_Fault_SOAPBuilder());
                member0 = obj;
            }
            else
                value0 = obj;
        }
        else {
            return deserializeDetail(reader, context);
        }        
        reader.nextElementContent();
        // Only the first detail entry is decoded. Any further siblings are skipped so that the
        // reader ends on the detail's closing tag.
        skipRemainingDetailEntries(reader);
    
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Returning the state instead of the value tells the caller that the detail is still
        // pending.
        if (member0 != null)
            return state;
        else
            return value0;
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Null is refused before anything is written, so no empty detail element reaches the
        // output.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodedTop = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail object of any other type produces an empty detail element.
        if (obj instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(obj, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encodedTop) {
            context.popEncodingStyle();
        }
    }
    static {
        ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
        ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");

    }
}
