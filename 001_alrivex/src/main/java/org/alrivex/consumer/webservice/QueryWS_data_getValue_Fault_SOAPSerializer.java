/*
 * Reads and writes the detail of a getValue SOAP fault whose only recognised entry is a
 * ConsumerException. initialize must run before use, because it fetches the ConsumerException
 * serializer and its innermost serializer from the registry. A pending ConsumerException is
 * registered with a QueryWS_data_getValue_Fault_SOAPBuilder, which records the index and value
 * and, in its initialize, sets the fault's detail when the index is 0. Empty or unrecognised
 * detail content goes to the base class, and writing wraps a ConsumerException in a detail
 * element.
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

public class QueryWS_data_getValue_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name used inside the detail; the .type namespace name below serves only as the key
     * for the registry lookup.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    /**
     * Index 0 matches the builder's CONSUMER_EXCEPTION_INDEX, the only index for which it sets the
     * detail.
     */
    private static final int CONSUMER_EXCEPTION_INDEX = 0;

    public QueryWS_data_getValue_Fault_SOAPSerializer(
        boolean ignoreMe1,
        boolean ignoreMe2) {
        super(ignoreMe1, ignoreMe2);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        consumerExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                ((consumerExceptionClass == null)
                    ? (consumerExceptionClass =
                        class$("org.alrivex.consumer.api.ConsumerException"))
                    : consumerExceptionClass),
                CONSUMER_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer, while deserializeDetail reads
        // through the outer one.
        consumerExceptionInnermostSerializer =
            consumerExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {
        Object obj;
        Object result = null;
        boolean immediate = true;
        obj = null;
        obj = null;
        reader.nextElementContent();
        // A detail without child entries is handed to the base-class overload.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName;
        elementName = reader.getName();
        getType(reader);

        // Any other first entry name also falls back to the base-class overload below.
        if (elementName.equals(CONSUMER_EXCEPTION_QNAME)) {
            obj = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME, reader, context);
            // Example: a pending value makes the method return the state rather than an exception
            // object, with the builder registered for member index 0.
            if (obj instanceof SOAPDeserializationState) {
                state = registerWithMemberState(instance, state, obj, 0, new QueryWS_data_getValue_Fault_SOAPBuilder());
                immediate = false;
            } else {
                result = obj;
            }
            reader.nextElementContent();
            // Later entries are skipped so that the reader can close on the detail's end.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return immediate
                ? result
                : (Object) state;
        }

        return deserializeDetail(reader, context);

    }

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Null fails with the soap.unexpectedNull message key before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean base = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Objects other than a ConsumerException produce an empty detail element.
        if (obj instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(
                obj,
                CONSUMER_EXCEPTION_QNAME,
                null,
                writer,
                context);
        }

        writer.endElement();
        if (base)
            context.popEncodingStyle();
    }
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String sclass) {
        try {
            return java.lang.Class.forName(sclass);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Filled on the first initialize and reused afterwards.
     */
    static Class consumerExceptionClass;

}
