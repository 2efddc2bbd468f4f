/*
 * Reads and writes the detail element of a SOAP fault whose entry is a ConsumerException.
 * initialize must run before either direction: it fetches the ConsumerException serializer from
 * the type mapping registry and caches its innermost serializer, and both fields stay null until
 * then. On reading, a ConsumerException element goes to the registry serializer. A result that is
 * not yet resolved is registered against the fault through a QueryWS_set_Fault_SOAPBuilder so it
 * can be filled in later. Other elements fall back to the base class. On writing, only
 * ConsumerException instances produce content inside the detail element.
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

public class QueryWS_set_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name is in a different namespace from the schema type name below, so the two
     * QNames are not interchangeable.
     */
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * The wrapper serializer is used for reading. The innermost serializer below is used for
     * writing.
     */
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    /**
     * Holds the ConsumerException Class, loaded by name on first use in initialize and reused
     * after that.
     */
    static Class class$org$egso$consumer$api$ConsumerException;

    public QueryWS_set_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The lookup key is the SOAP encoding namespace, the ConsumerException class and its
        // schema type QName. A failing lookup or cast propagates out of initialize.
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$org$egso$consumer$api$ConsumerException == null ? (class$org$egso$consumer$api$ConsumerException = class$("org.alrivex.consumer.api.ConsumerException")) : class$org$egso$consumer$api$ConsumerException, ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded ConsumerException. When its value depends on data not yet read, it
     * returns the deserialization state instead, and the caller finishes the fault later.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean isComplete = true;
        Object ret = null;
        Object value = null;
        Object instance = null;
        Object obj = null;
        // Moves onto the first child of detail. If the reader is already in state 2, there are no
        // entries and the base class handles the detail.
        reader.nextElementContent();
        if (reader.getState() == 2)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName elementName = reader.getName();
        getType(reader);
        // Only an element whose name exactly matches namespace and local part is decoded here. Any
        // other element takes the base-class path at the end.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            value = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            // A SOAPDeserializationState result means the value is still pending. The builder is
            // registered with member index 0 so it sets the value on the fault once the value
            // resolves.
            if (value instanceof SOAPDeserializationState) {
                QueryWS_set_Fault_SOAPBuilder memberSetter = new QueryWS_set_Fault_SOAPBuilder();
                state = registerWithMemberState(fault, state, value, 0, memberSetter);
                isComplete = false;
            } else {
                ret = value;
            }
            // After the first entry, any further detail entries are skipped, so only the first one
            // is used. The reader must then be in state 2.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            return isComplete ? ret : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Null is rejected with the message key soap.unexpectedNull before any output is written.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean shouldPop = false;
        // The encoding style is pushed onto the context only when this serializer has one.
        if (encodingStyle != null)
            context.pushEncodingStyle(encodingStyle, writer);
        // An object of any other type yields an empty detail element.
        if (obj instanceof ConsumerException)
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(obj, ns1_ConsumerException_QNAME, null, writer, context);
        writer.endElement();
        if (shouldPop)
            context.popEncodingStyle();
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
