/*
 * Reads and writes the detail part of getByIndex faults, where the only detail entry handled is a
 * ConsumerException element. initialize has to run first: it resolves the ConsumerException
 * serializer through the registry and keeps both that serializer and its innermost one, reading
 * with the outer and writing with the inner. If reading yields deferred state instead of a
 * finished object, a new QueryWS_data_getByIndex_Fault_SOAPBuilder is registered so the detail is
 * set on the fault later. An empty detail or any other first entry goes to the superclass's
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

public class QueryWS_data_getByIndex_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;

    /**
     * Static, so the class is loaded by name once and then reused by every instance's initialize.
     */
    static Class consumerExceptionClass;

    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_data_getByIndex_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The ConsumerException class is loaded through loadClass the first time any instance
        // initializes.
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (consumerExceptionClass == null) ? (consumerExceptionClass = loadClass("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, ns2_ConsumerException_TYPE_QNAME);
        // serializeDetail writes with this innermost serializer, while deserializeDetail reads
        // with the outer one.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }

    protected java.lang.Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        Object instance_ = null;
        Object member = null;
        boolean instanceComplete = true;
        // Steps to the first child of the detail element; if the detail is empty the reader is at
        // its end tag and the superclass reads it instead.
        reader.nextElementContent();
        if(reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);

        // ensureStartElementState
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        QName elementType = getType(reader);
        // Only an element named ConsumerException in the org.alrivex.consumer.webservice namespace
        // is handled here; any other first entry is passed to the superclass.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            // begin deserialize
            member = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            // Deferred state means the value is not finished yet, so the builder is registered
            // under index 0 and the state is returned instead of the detail.
            if (member instanceof SOAPDeserializationState) {
                state = registerWithMemberState(instance, state, member, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_data_getByIndex_Fault_SOAPBuilder());
                instanceComplete = false;
            } else {
                instance_ = member;
            }
            // end deserialize
        }
        else
            return deserializeDetail(reader, context);

        reader.nextElementContent();
        // Moves past the ConsumerException element and skips any further detail entries, so the
        // end-tag check below sees the detail's closing tag.
        skipRemainingDetailEntries(reader);
        // ensureEndElementState
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instanceComplete ? instance_ : state;
    }

    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before any element is written.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Only ConsumerException instances are written inside the detail element; any other object
        // yields an empty detail element.
        if (instance instanceof ConsumerException) {
            // begin serialize
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
            // end serialize
        }

        writer.endElement();

        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static lookup in
     * initialize needs no catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
