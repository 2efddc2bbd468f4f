/*
 * Reads and writes the detail part of a SOAP fault whose only recognised entry is a
 * ConsumerException element. initialize must run first: it looks up the ConsumerException
 * serializer in the SOAP-encoding registry and keeps both that serializer and its innermost
 * serializer, which deserializeDetail and serializeDetail use respectively. When reading, an
 * exception value that is not yet fully resolved is handed to a
 * QueryWS_data_valueDomain_Fault_SOAPBuilder at member index 0, and the pending state is returned
 * instead of the object. Any other detail content goes to the base class's generic handling.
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

public class QueryWS_data_valueDomain_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * Element name the ConsumerException entry must carry inside the detail; the same name is
     * written on output.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME =
        new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME =
        new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * Both serializer fields stay null until initialize runs, so reading or writing a fault before
     * that fails with a NullPointerException.
     */
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    /**
     * Slot in which the builder receives a late-resolved ConsumerException.
     */
    private final static int CONSUMER_EXCEPTION_INDEX = 0;

    public QueryWS_data_valueDomain_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is resolved once by name and cached in the static field, so later initialize
        // calls reuse it.
        consumerExceptionSerializer =
            (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                        class$org$egso$consumer$api$ConsumerException == null ? (class$org$egso$consumer$api$ConsumerException = class$("org.alrivex.consumer.api.ConsumerException")) : class$org$egso$consumer$api$ConsumerException,
                                                        CONSUMER_EXCEPTION_TYPE_QNAME);
        consumerExceptionInnermostSerializer =
            (CombinedSerializer) consumerExceptionSerializer.
                                 getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo faultInfo) throws Exception {
        boolean returned = true;
        Object returnObj = null;
        QName elementName;
        Object memberInstance;
        reader.nextElementContent();
        // An empty detail, where the next event is already its end tag, goes to the base class's
        // generic detail reader.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // Reads the element's declared type, but the result is discarded; the element name alone
        // picks the serializer below.
        getType(reader);
        if (elementName.equals(CONSUMER_EXCEPTION_QNAME)) {
            memberInstance =
                    consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME,
                                                            reader, context);
            // A SOAPDeserializationState means the exception is not complete yet. It is registered
            // so the builder can set it at index 0 later, and the state object is returned in its
            // place.
            if (memberInstance instanceof SOAPDeserializationState) {
                state =
                        registerWithMemberState(faultInfo, state, memberInstance,
                                                CONSUMER_EXCEPTION_INDEX,
                                                new QueryWS_data_valueDomain_Fault_SOAPBuilder());
                returned = false;
            } else {
                returnObj = memberInstance;
            }
        } else {
            // Any first entry other than ConsumerException is left to the generic detail reader.
            return deserializeDetail(reader, context);
        }
        // Moves past the ConsumerException element and lets skipRemainingDetailEntries pass over
        // whatever follows; the detail's end tag must come next.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return returned ? returnObj : state;
    }

    protected void serializeDetail(Object obj, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null fault object is rejected with the key soap.unexpectedNull before any output is
        // written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // Start detail serialization
        writer.startElement(DETAIL_QNAME);
        boolean namespacePushed = false;
        if (encodingStyle != null)
            context.pushEncodingStyle(encodingStyle, writer);

        {if (obj instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(obj,
                                                           CONSUMER_EXCEPTION_QNAME,
                                                           null, writer,
                                                           context);
        }
        }
        // End detail serialization
        writer.endElement();
        if (namespacePushed)
            context.popEncodingStyle();
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Lazy cache for the ConsumerException class, filled on the first initialize call.
     */
    static Class class$org$egso$consumer$api$ConsumerException;
}
