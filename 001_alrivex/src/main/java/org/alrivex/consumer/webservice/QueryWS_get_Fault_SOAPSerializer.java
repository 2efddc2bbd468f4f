/*
 * Reads and writes the detail part of a SOAP fault, mapping a ConsumerException detail entry to
 * and from Java. initialize must run first: it gets the SOAP-encoding serializer for the
 * ConsumerException class from the type mapping registry, plus the innermost serializer beneath
 * it, and both fields stay null until then. On reading, deserializeDetail handles the first child
 * of the detail element itself only when that child is named ConsumerException, and passes every
 * other case to the base class. On writing, serializeDetail wraps a ConsumerException in a detail
 * element; any other object gives an empty detail element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_get_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name that marks a ConsumerException entry inside the detail; the type name below
     * differs only in its namespace and is the key used to look up the serializer.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName(
        "org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME =
        new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * Reading uses this serializer as a whole, while writing uses the innermost serializer held in
     * the next field.
     */
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnerSerializer;
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_get_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        {
            // The class is resolved through loadClass and kept in the static field, so later
            // initializations skip the lookup.
            Class clas$_0 = (consumerExceptionClass == null ? (consumerExceptionClass = loadClass("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass);
            consumerExceptionSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", clas$_0, CONSUMER_EXCEPTION_TYPE_QNAME);
            consumerExceptionInnerSerializer = consumerExceptionSerializer.getInnermostSerializer();
        }
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fault)
        throws Exception {
        QName elementName;
        Object returnValue = null;
        boolean setInstance = true;
        Object object = null;
        SOAPDeserializationState currentState = null;

        // Steps from the detail start tag to its first child. If the next event is the detail end
        // tag instead, the detail is empty and the base class handles it.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        getType(reader);

        if (elementName.equals(CONSUMER_EXCEPTION_QNAME)) {

            object = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME,
                                            reader,
                                            context);

            // A SOAPDeserializationState means the exception value is not complete yet. The fault
            // is then registered as waiting on it at member index 0 with a fresh builder, and the
            // state is returned in place of a value.
            if (object instanceof SOAPDeserializationState) {
                    currentState = (SOAPDeserializationState)object;
                    state = registerWithMemberState(fault, state, currentState, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_get_Fault_SOAPBuilder());
                    setInstance = false;
            } else {
                    currentState = null;
                    returnValue = object;
            }

            reader.nextElementContent();

            // skip remaining known child detail entries

            skipRemainingDetailEntries(reader);
            // After further children are skipped, the reader must be on the detail end tag,
            // otherwise verifyReaderState throws.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (setInstance) ? returnValue : (Object)state;
        }

        // Any other first child, for example an unrelated element, goes to the base class's
        // generic detail reading.
        return deserializeDetail(reader, context);
    }

    // Serializes the detail entries.

    protected void serializeDetail(Object detailObject,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null detail is refused before anything is written.
        if (detailObject == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Only a ConsumerException gets a child element, written by the innermost serializer under
        // the ConsumerException name.
        if (detailObject instanceof org.alrivex.consumer.api.ConsumerException) {
            consumerExceptionInnerSerializer.serialize(detailObject, CONSUMER_EXCEPTION_QNAME, null, writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Load a class
     *
     */
    static Class loadClass(String className) {
        // A missing class becomes a NoClassDefFoundError carrying the same message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class consumerExceptionClass;

}
