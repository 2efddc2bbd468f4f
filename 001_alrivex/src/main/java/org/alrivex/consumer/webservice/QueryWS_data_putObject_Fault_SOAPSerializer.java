/*
 * Encodes and decodes the fault detail whose one recognised entry is an ArgumentException.
 * initialize must run first: it fetches the ArgumentException serializer from the type registry
 * and keeps both the registered wrapper and its innermost serializer. On reading,
 * deserializeDetail decodes a matching ArgumentException element into an instance, or into a state
 * to be finished later through a builder, and hands any other content to the inherited handling.
 * On writing, serializeDetail wraps the exception in a detail element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ArgumentException;

public class QueryWS_data_putObject_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public QueryWS_data_putObject_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Calls super.initialize before its own lookups; both serializer fields stay null until this
     * method has run, so reading or writing a detail before then throws NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);

        // Looks up the serializer for the ArgumentException class under the SOAP encoding style
        // and the ArgumentException schema type; the Class object is loaded on first use and then
        // cached in the static argumentExceptionClass.
        ns2_myArgumentException_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (java.lang.Class) (argumentExceptionClass
                    == null
                    ? (argumentExceptionClass =
                        loadClass("org.alrivex.consumer.api.ArgumentException"))
                    : argumentExceptionClass),
                ns2_ArgumentException_TYPE_QNAME);
        ns2_myArgumentException_SOAPSerializer_Serializer =
            ((CombinedSerializer) ns2_myArgumentException_SOAPSerializer)
                .getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo fault)
        throws Exception {
        boolean isComplete = true;
        Object instance = null;
        Object state_0 = null;
        // Moves to the first child of the detail element; an END state here means the detail is
        // empty, and that case goes to the inherited two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elemName = reader.getName();
        QName dataType = getType(reader);

        // Accepted only when the element is named ArgumentException in the service namespace and
        // the declared type is absent, equals the serializer's XML type, or is the SOAP array type
        // while the innermost serializer is an ArraySerializerBase; for example an
        // ArgumentException element with no type given passes on the null check alone.
        if (elemName.equals(ns1_ArgumentException_QNAME)
            && (dataType == null
                || dataType.equals(
                    ns2_myArgumentException_SOAPSerializer.getXmlType())
                || (ns2_myArgumentException_SOAPSerializer_Serializer
                    instanceof ArraySerializerBase)
                    && dataType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            state_0 =
                ns2_myArgumentException_SOAPSerializer.deserialize(
                    ns1_ArgumentException_QNAME,
                    reader,
                    context);
            // A SOAPDeserializationState means the exception cannot be built yet; the fault is
            // registered with that state at member index 0 together with a new builder, and the
            // state rather than an instance is returned.
            if (state_0 instanceof SOAPDeserializationState) {
                state =
                    registerWithMemberState(
                        fault,
                        state,
                        state_0,
                        ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX,
                        new QueryWS_data_putObject_Fault_SOAPBuilder());
                isComplete = false;
            } else {
                instance = state_0;
            }
            // Steps past the decoded element, skips any further detail entries and then requires
            // the closing detail tag, so only the first entry is decoded.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? instance : state;
        }

        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only an ArgumentException is written, as an element named by ns1_ArgumentException_QNAME
        // with a null type argument; any other instance leaves the detail element empty.
        if (instance instanceof ArgumentException) {
            ns2_myArgumentException_SOAPSerializer_Serializer.serialize(
                instance,
                ns1_ArgumentException_QNAME,
                null,
                writer,
                context);
        }

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    private static final QName ns1_ArgumentException_QNAME =
        new QName("org.alrivex.consumer.webservice", "ArgumentException");
    private static final QName ns2_ArgumentException_TYPE_QNAME =
        new QName(
            "org.alrivex.consumer.webservice.type",
            "ArgumentException");
    private CombinedSerializer ns2_myArgumentException_SOAPSerializer;
    private CombinedSerializer ns2_myArgumentException_SOAPSerializer_Serializer;
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX =
        0;
    static java.lang.Class argumentExceptionClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * error from initialize.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
