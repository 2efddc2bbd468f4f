/*
 * Extends the SOAP fault serializer so a fault detail can carry a ConsumerException entry.
 * initialize fetches the registered ConsumerException serializer and its innermost serializer:
 * reading uses the outer one and writing uses the inner one. When reading, an empty detail, or one
 * whose first entry is not ConsumerException, is passed to the base class's two-argument
 * deserializeDetail. Otherwise the entry is read, any further entries are skipped, and the result
 * is either the detail value or, if it is still unresolved, the state registered with a new fault
 * builder. When writing, only a ConsumerException produces a child inside the detail element.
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

public class QueryWS_newQuery_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the type name sit in different namespaces; only the element name is
     * compared when reading.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    /**
     * Must equal the index that the fault builder's initialize switches on, or a deferred detail
     * is never installed.
     */
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

    public QueryWS_newQuery_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        consumerExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                class$("org.alrivex.consumer.api.ConsumerException"),
                CONSUMER_EXCEPTION_TYPE_QNAME);
        consumerExceptionInnermostSerializer = consumerExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception
    {
        // Here true means the detail is ready. It is cleared only when the value is deferred, and
        // then the state is returned instead.
        boolean memberHasValue = true;
        Object detail = null;
        Object member = null;
        QName firstDetailEntry = null;
        // Moves from the detail element to its first entry, or to its end tag when there are no
        // entries.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        // Anything other than an element start here, such as stray text, throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        firstDetailEntry = reader.getName();
        getType(reader);
        if (!firstDetailEntry.equals(CONSUMER_EXCEPTION_QNAME)) {
            return deserializeDetail(reader, context);
        }
        member = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME, reader, context);
        // A deferred value is registered against the fault info with a new builder, which later
        // calls setDetail on it.
        if (member instanceof SOAPDeserializationState) {
            state = this.registerWithMemberState( instance,
                                                  state,
                                                  member,
                                                  ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                                                  new QueryWS_newQuery_Fault_SOAPBuilder());
            memberHasValue = false;
        }
        else {
            detail = (Object) member;
        }
        reader.nextElementContent();
        // Only the first entry is kept; every later entry in the detail is skipped until the end
        // tag.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return memberHasValue ? detail : state;
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected before any output is written.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is configured.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other type still produces a detail element, but an empty one.
        if (detail instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(
                detail,
                CONSUMER_EXCEPTION_QNAME,
                null,
                writer,
                context);
        }
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
