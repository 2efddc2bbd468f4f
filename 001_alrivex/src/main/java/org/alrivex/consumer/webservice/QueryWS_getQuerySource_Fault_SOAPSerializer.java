/*
 * Reads and writes the detail section of getQuerySource faults, which may carry a
 * ConsumerException. initialize must run first, because it fetches the ConsumerException
 * serializer that both directions use. On reading, only a first detail entry named
 * ConsumerException is decoded, and a forward reference is deferred through a
 * QueryWS_getQuerySource_Fault_SOAPBuilder. On writing, a ConsumerException is emitted inside a
 * detail element.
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

public class QueryWS_getQuerySource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public QueryWS_getQuerySource_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The superclass initializes first. The full serializer is kept for reading, and its innermost
     * serializer is kept for writing.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        consumerExceptionSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                   ConsumerException.class, consumerExceptionTypeQName);
        consumerExceptionInnermostSerializer = consumerExceptionSerializer.getInnermostSerializer();
    }
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext deserializationContext,
        SOAPFaultInfo instance)
        throws Exception {

        Object consumerExceptionObj = null;
        boolean isComplete = true;

        //
        // Move to detail entry
        //
        reader.nextElementContent();
        // A detail with no entries is handed to the two-argument deserializeDetail overload.
        if (reader.getState() == XMLReader.END) {
            // Empty detail entry
            return deserializeDetail(reader, deserializationContext);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        //
        // Verify correct detail entry and process
        //
        QName elementName = reader.getName();
        getType(reader);
        // The match uses the element QName, whose namespace differs from that of the type QName
        // used to look up the serializer.
        if (elementName.equals(consumerExceptionQName)) {
            consumerExceptionObj =
                consumerExceptionSerializer.deserialize(
                    consumerExceptionQName, reader, deserializationContext);
        } else {
            // unrecognized detail entry, so ignore
            return deserializeDetail(reader, deserializationContext);
        }

        // When the exception refers to data not yet read, a new builder is registered for slot 0
        // of the fault. The pending state is then returned in place of the exception.
        if (consumerExceptionObj instanceof SOAPDeserializationState) {
            state = registerWithMemberState(
                instance, state, consumerExceptionObj, CONSUMER_EXCEPTION_INDEX,
                new QueryWS_getQuerySource_Fault_SOAPBuilder());
            isComplete = false;
        }

        // The reader moves past the decoded entry and skips any further entries, so the detail
        // element must end here.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? consumerExceptionObj : state;
    }

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // A fault always needs a detail object here; null is refused before any XML is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Only a ConsumerException is written inside the detail. Any other object leaves an empty
        // detail element.
        if (obj instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(obj,
                consumerExceptionQName, null, writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * The element name of the detail entry; the entry's type is named by
     * consumerExceptionTypeQName below, in a different namespace.
     */
    private static final QName consumerExceptionQName =
        new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName consumerExceptionTypeQName =
        new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    private static final int CONSUMER_EXCEPTION_INDEX = 0;
}
