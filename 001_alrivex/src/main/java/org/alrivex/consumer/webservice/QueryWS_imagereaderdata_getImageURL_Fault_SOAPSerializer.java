/*
 * Reads and writes the detail part of a SOAP fault, mapping a ConsumerException detail entry to
 * and from Java. initialize must run first: it fetches the SOAP-encoding serializer for
 * ConsumerException and the innermost serializer beneath it from the registry. When reading, only
 * a first detail child named ConsumerException is handled here. A pending value is tied to the
 * fault through QueryWS_imagereaderdata_getImageURL_Fault_SOAPBuilder, which later stores it as
 * the fault's detail. When writing, a ConsumerException is wrapped in a detail element.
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

public class QueryWS_imagereaderdata_getImageURL_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name that marks the exception entry; the type name below shares the local name but
     * uses a different namespace, and is the key for the serializer lookup.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName(
        "org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME =
        new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnerSerializer;
    /**
     * Index 0 is the only index on which the builder's initialize sets the fault's detail; any
     * other value would leave the detail unset.
     */
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_imagereaderdata_getImageURL_Fault_SOAPSerializer(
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

    /**
     * Deserialize the detail element with ConsumerException element.
     *
     * @param   state       the deserialization state
     * @param   reader      the reader of input stream
     * @param   context     the context of deserialization
     * @param   fault       the fault
     * @return  the deserialized detail, or the registered state if the
     *          ConsumerException entry is not yet complete
     */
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

        // If the reader lands straight on the detail end tag, the detail is empty and the base
        // class handles it.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        getType(reader);

        // Only the first child is checked. A ConsumerException placed after another entry goes to
        // the generic path below.
        if (elementName.equals(CONSUMER_EXCEPTION_QNAME)) {

            // Deserialize the ConsumerException element.

            object = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME,
                                            reader,
                                            context);


            // Ensure that the detail member is registered properly.

            if (object instanceof SOAPDeserializationState) {
                    // The pending exception is tied to the fault at index 0 with a new builder.
                    // That builder later copies the finished value into the fault's detail, and
                    // this method returns the state.
                    currentState = (SOAPDeserializationState)object;
                    state = registerWithMemberState(fault, state, currentState, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_imagereaderdata_getImageURL_Fault_SOAPBuilder());
                    setInstance = false;
            } else {
                    currentState = null;
                    // A complete value is returned directly as the detail.
                    returnValue = object;
            }

            reader.nextElementContent();

            // skip remaining known child detail entries

            skipRemainingDetailEntries(reader);
            // After any further children are skipped, the reader must be on the detail end tag,
            // otherwise this throws.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (setInstance) ? returnValue : (Object)state;
        }

        // Otherwise, fall back to the generic detail deserialization.

        return deserializeDetail(reader, context);
    }

    /**
     * Serializes the detail entries.
     *
     * @param   detailObject    the detail object (maybe a ConsumerException object)
     * @param   writer          the writer for serialization output
     * @param   context         the context for serialization
     */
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

        // Only a ConsumerException is written, as one child element through the innermost
        // serializer. Any other object gives an empty detail element.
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


    /**
     * Static cache for the ConsumerException class, filled on first initialize.
     */
    static Class consumerExceptionClass;

}
