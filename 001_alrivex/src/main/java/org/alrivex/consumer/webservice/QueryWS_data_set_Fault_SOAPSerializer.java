/*
 * Reads and writes the detail part of a SOAP fault whose detail can hold a ConsumerException.
 * initialize must run first: it looks up the ConsumerException serializer from the registry, and
 * both deserializeDetail and serializeDetail use it. When a deserialized exception still has
 * unresolved references, the fault is registered with a QueryWS_data_set_Fault_SOAPBuilder so the
 * detail is filled in once they resolve. Any detail this class does not recognise is left to the
 * inherited handling.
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

public class QueryWS_data_set_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    public QueryWS_data_set_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer=(CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (ConsumerException.class), ns2_ConsumerException_TYPE_QNAME);
        // The registry's serializer may wrap others; writing uses the innermost one, while reading
        // goes through the outer one.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer=((CombinedSerializer)ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer());
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fault) throws Exception {
        boolean isComplete = true;
        Object instance__detail = null;
        Object member__detail;
        // Steps into the detail element; an empty detail lands straight on its end tag and is
        // handed to the inherited two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        QName type = getType(reader);
        // Only a first entry named ConsumerException in the org.alrivex.consumer.webservice
        // namespace is read here; any other first entry goes to the inherited handling instead.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            member__detail = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            if (member__detail instanceof SOAPDeserializationState) {
                // Index 0 must match the builder's own constant, because the builder's initialize
                // sets the fault detail only for that index.
                state = registerWithMemberState(fault,
                                           state,
                                           member__detail,
                                           ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                                           new QueryWS_data_set_Fault_SOAPBuilder());
                isComplete = false;
            }
            else {
                instance__detail = member__detail;
            }
        }
        else {
            return deserializeDetail(reader, context);
        }

        // After the exception, later detail entries are skipped so the reader ends on the detail's
        // end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? instance__detail : (Object) state;
    }

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    protected void serializeDetail(Object instance,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null fault detail is rejected with a SerializationException before anything is
        // written.
        if (instance == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean shouldPopEncodingState = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // An instance that is not a ConsumerException produces an empty detail element.
        if (instance instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (shouldPopEncodingState)
            context.popEncodingStyle();
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String classname) {
        try {
            return (Class.forName(classname));
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    /**
     * Type name used to find the serializer in the registry; it differs from the element name
     * above only in its namespace.
     */
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    static Class class$org$egso$consumer$api$ConsumerException;
}
