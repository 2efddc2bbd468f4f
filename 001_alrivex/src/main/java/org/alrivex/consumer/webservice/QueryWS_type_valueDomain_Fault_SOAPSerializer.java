/*
 * Reads and writes the detail element of a SOAP fault whose detail entry is a ConsumerException.
 * initialize first runs the superclass setup, then gets the registry's serializer for that type
 * and its innermost serializer. Reading uses the registered serializer; if the value is still
 * pending, a fault builder copies it into the fault later. Writing uses the innermost serializer
 * directly. Detail entries with any other name are passed to the superclass's two-argument
 * deserializeDetail.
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

/**
 * Fault serializer for the ConsumerException fault detail
 */
public class QueryWS_type_valueDomain_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name and the schema type name share the local name ConsumerException but are in
     * different namespaces. Detail entries are matched on the element name.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    private static final int CONSUMER_EXCEPTION_INDEX = 0;

    public QueryWS_type_valueDomain_Fault_SOAPSerializer(
            boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // consumerExceptionClass is loaded on first use and kept in the static field for later
        // calls.
        consumerExceptionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                (consumerExceptionClass != null)
                ? consumerExceptionClass
                : (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")), CONSUMER_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer.
        consumerExceptionInnermostSerializer = consumerExceptionSerializer.getInnermostSerializer();
    }

    static Class consumerExceptionClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo fault) throws Exception {
        boolean unregistered = true;
        Object obj = null;
        reader.nextElementContent();
        // An empty detail element leaves the reader on its end tag, and the superclass's
        // two-argument method takes over.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName detailEntryName = reader.getName();
        getType(reader);
        // If this is the thrown exception, then deserialize it
        if (detailEntryName.equals(CONSUMER_EXCEPTION_QNAME)) {
            obj = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME, reader, context);
            // When the exception is not complete yet, the builder is registered at index 0, so its
            // initialize sets the exception as the fault's detail. The state is returned instead
            // of the object.
            if (obj instanceof SOAPDeserializationState) {
                QueryWS_type_valueDomain_Fault_SOAPBuilder sb =
                        new QueryWS_type_valueDomain_Fault_SOAPBuilder();
                state =
                        registerWithMemberState(fault, state, obj,
                        CONSUMER_EXCEPTION_INDEX, sb);
                unregistered = false;
            }
            reader.nextElementContent();
            // Only the first entry is deserialized; any further entries are skipped before the
            // end-tag check.
            skipRemainingDetailEntries(reader);
            // Make sure the reader is positioned at an END
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            if (unregistered) {
                return obj;
            } else {
                return state;
            }
        } else {
            // If not, treat it as an unexpected detail entry
            return deserializeDetail(reader, context);
        }
    }

    /**
     * Serialize the exception in the <detail> element that 
     * corresponds to the mapping.
     */
    protected void serializeDetail(Object detail, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        // A null detail is refused before anything is written, so no half-written detail element
        // is left behind.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean dynamicEncodingStyle = false;
        // The encoding style is pushed only if this serializer was given one.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // If this is the thrown exception, then serialize it
        if (detail instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(detail,
                    CONSUMER_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (dynamicEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
