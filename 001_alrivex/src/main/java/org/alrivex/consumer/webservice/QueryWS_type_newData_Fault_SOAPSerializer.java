/*
 * Reads and writes the detail part of SOAP faults that carry a ConsumerException, building on the
 * generic fault serializer. initialize must run first: after the base setup, it fetches the
 * ConsumerException serializer from the registry and also keeps its innermost serializer. Reading
 * uses the outer serializer and writing uses the innermost one. Detail content it does not
 * recognise is handed back to the base class.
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

public class QueryWS_type_newData_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_type_newData_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The ConsumerException class is loaded on first use and cached in consumerExceptionClass.
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", consumerExceptionClass == null ? (consumerExceptionClass = loadClass("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        Object detail = null;
        QName type = null;
        int state1 = -1;
        String encodingStyle = null;
        boolean ptHasNoDeferredParts = true;
        reader.nextElementContent();

        if (reader.getState() == 2) {
            // detail has no entries, neither well defined nor undefined detail
            // entries
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        type = getType(reader);

        // Only the first entry is examined. If it is a ConsumerException it becomes the detail and
        // any later entries are skipped; otherwise the whole detail goes to the base class
        // overload.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            Object member = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);

            // A deferred value is registered against faultInfo at index 0 with a new fault
            // builder, whose initialize later copies it into the fault. The method then returns
            // the state rather than a detail object.
            if (member instanceof SOAPDeserializationState) {
                state = registerWithMemberState(faultInfo,
                                                state,
                                                member,
                                                ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                                                new QueryWS_type_newData_Fault_SOAPBuilder());
                ptHasNoDeferredParts = false;
            } else {
                detail = member;
            }

            reader.nextElementContent();
            // Discarding the remaining entries leaves the reader on the detail's closing tag,
            // which the next line checks.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            Object ret = ptHasNoDeferredParts ? detail : state;

            return ret;
        }

        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        boolean encodingPushed = false;

        // A null detail fails with SerializationException before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        // The detail wrapper is always written, so a detail that is not a ConsumerException leaves
        // it empty.
        writer.startElement(DETAIL_QNAME);

        // encodingStyle comes from the base class; when it is set, it is pushed onto the context
        // before the entry is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        if (detail instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(detail,
                                                                                 ns1_ConsumerException_QNAME,
                                                                                 null, writer, context);
        }

        writer.endElement();

        if (encodingPushed) {
            context.popEncodingStyle();
        }

        return;
    }

    /**
     * Caches the loaded ConsumerException class; initialize fills it on its first run.
     */
    static Class consumerExceptionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
