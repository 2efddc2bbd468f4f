/*
 * Reads and writes the detail of a SOAP fault whose expected entry is an ArgumentException.
 * initialize fetches the ArgumentException serializer from the registry, so it must run first.
 * deserializeDetail then matches the first detail element by name and type and hands it to that
 * serializer. The result is either the finished object or a pending state that a
 * QueryWS_data_removeObject_Fault_SOAPBuilder completes later. Other content falls back to the
 * base class's two-argument deserializeDetail. serializeDetail writes a detail element and, for an
 * ArgumentException, its content through the innermost serializer.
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

public class QueryWS_data_removeObject_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name expected for the detail entry, in the service namespace; the type QName below
     * uses the separate type namespace.
     */
    private static final QName ns1_ArgumentException_QNAME =
        new QName(
            "org.alrivex.consumer.webservice",
            "ArgumentException");
    private static final QName ns2_ArgumentException_TYPE_QNAME =
        new QName(
            "org.alrivex.consumer.webservice.type",
            "ArgumentException");

    /**
     * Both serializer fields stay null until initialize runs, so initialize must precede any
     * serialize or deserialize call.
     */
    private CombinedSerializer
        ns2_myArgumentException_SOAPSerializer;
    private CombinedSerializer
        ns2_myArgumentException_SOAPSerializer_Serializer;
    /**
     * Member index under which a pending detail value is registered with the fault builder.
     */
    private static final int
        ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX =
            0;

    public QueryWS_data_removeObject_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        // Looks up the serializer for the SOAP encoding style, the ArgumentException class and its
        // schema type; the Class object is loaded once and then cached in the static field below.
        ns2_myArgumentException_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (argumentExceptionClass == null
                    ? (argumentExceptionClass =
                        loadClass(
                            "org.alrivex.consumer.api.ArgumentException"))
                    : argumentExceptionClass),
                ns2_ArgumentException_TYPE_QNAME);
        // The innermost serializer is kept for the array check in deserializeDetail and for
        // writing the detail in serializeDetail.
        ns2_myArgumentException_SOAPSerializer_Serializer =
            ns2_myArgumentException_SOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo parentFaultInfo)
        throws Exception {
        boolean instanceComplete = true;
        Object instance = null;
        Object property = null;
        Object member = null;
        Object memberState = null;
        {
            // Steps into the detail element; reaching END at once means the detail has no child
            // elements.
            reader.nextElementContent();
            if (reader.getState() == XMLReader.END) {
                // If there are no elements just return
                return deserializeDetail(reader, context);
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName eName = reader.getName();
        QName eType = getType(reader);
        // Accepts the entry when its name matches and its xsi type is absent, equals the
        // registered XML type, or is the SOAP-encoded array type while the inner serializer is an
        // array serializer; a matching name with any other type falls through to the base method.
        if (eName.equals(ns1_ArgumentException_QNAME)
            && (eType == null
                || eType.equals(ns2_myArgumentException_SOAPSerializer.getXmlType())
                || (ns2_myArgumentException_SOAPSerializer_Serializer
                        instanceof ArraySerializerBase)
                    && eType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            member =
                ns2_myArgumentException_SOAPSerializer.deserialize(
                    ns1_ArgumentException_QNAME,
                    reader,
                    context);
            // A state instead of a value means the member is not complete yet; the state is
            // registered with a new fault builder under index 0, which later receives the value,
            // and the caller gets the state back instead of the object.
            if (member instanceof SOAPDeserializationState) {
                memberState = member;
                state =
                    registerWithMemberState(
                        parentFaultInfo,
                        state,
                        memberState,
                        ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX,
                        new QueryWS_data_removeObject_Fault_SOAPBuilder());
                instanceComplete = false;
            } else {
                instance = member;
            }
            // Moves past the matched entry and discards any further detail entries, so only the
            // first entry is used; the reader must then sit on the detail's end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instanceComplete ? instance : state;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // A null detail object is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean isPoppingEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only an ArgumentException gets written; any other object leaves the detail element
        // empty.
        if (obj instanceof ArgumentException)
            ns2_myArgumentException_SOAPSerializer_Serializer.serialize(
                obj,
                ns1_ArgumentException_QNAME,
                null,
                writer,
                context);
        writer.endElement();
        if (isPoppingEncodingStyle)
            context.popEncodingStyle();
    }
    static Class argumentExceptionClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so callers need
     * not declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
