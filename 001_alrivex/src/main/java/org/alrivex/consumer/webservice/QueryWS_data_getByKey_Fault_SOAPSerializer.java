/*
 * Reads and writes the detail part of a SOAP fault whose only recognised entry is a
 * ConsumerException. initialize must run before either direction, because it looks up the
 * serializer for that entry in the type mapping registry and caches it together with its innermost
 * serializer. On reading, a ConsumerException entry is decoded at once or, when its value is still
 * pending, through a builder registered against the fault; any other content goes to the base
 * class. On writing, a ConsumerException is emitted inside a detail element.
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

public class QueryWS_data_getByKey_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name of the detail entry; the schema type name below sits in a separate namespace
     * and serves only as the key for the registry lookup.
     */
    private static final QName CONSUMER_EXCEPTION_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * Both stay null until initialize runs; serializeDetail writes through the innermost
     * serializer, deserializeDetail reads through the outer one.
     */
    private CombinedSerializer consumerExceptionSerializer;
    private CombinedSerializer consumerExceptionInnermostSerializer;
    private static final int CONSUMER_EXCEPTION_INDEX = 0;

    public QueryWS_data_getByKey_Fault_SOAPSerializer(boolean ignoreMe1, boolean ignoreMe2) {
        super(ignoreMe1, ignoreMe2);
    }

    public void initialize(InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        // The Class is resolved by name on first use and kept in consumerExceptionClass for later
        // calls.
        consumerExceptionSerializer = (CombinedSerializer) internalTypeMappingRegistry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((consumerExceptionClass == null) ? (consumerExceptionClass = class$("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass), CONSUMER_EXCEPTION_TYPE_QNAME);
        consumerExceptionInnermostSerializer = consumerExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState soapDeserializationState, XMLReader xmlReader, SOAPDeserializationContext soapDeserializationContext, SOAPFaultInfo soapFaultInfo) throws Exception {
        Object value;
        Object object = null;
        boolean returnValue = true;
        value = null;
        value = null;
        // Moves to the first child of the detail; if the reader is then in state 2, the base-class
        // overload handles the detail instead.
        xmlReader.nextElementContent();
        if (xmlReader.getState() == 2) {
            return deserializeDetail(xmlReader, soapDeserializationContext);
        }
        XMLReaderUtil.verifyReaderState(xmlReader, 1);
        QName name = xmlReader.getName();
        getType(xmlReader);
        // Only a ConsumerException entry is decoded here; any other first entry falls through to
        // the base-class overload at the end.
        if (name.equals(CONSUMER_EXCEPTION_QNAME)) {
            value = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME, xmlReader, soapDeserializationContext);
            // A SOAPDeserializationState means the value is still pending, so the fault is
            // registered with a new builder at member index 0 and the state is returned in place
            // of a value.
            if (value instanceof SOAPDeserializationState) {
                soapDeserializationState = registerWithMemberState(soapFaultInfo, soapDeserializationState, value, 0, new QueryWS_data_getByKey_Fault_SOAPBuilder());
                returnValue = false;
            } else
                object = value;
            xmlReader.nextElementContent();
            // Entries after the recognised one are skipped, and the reader must then sit at the
            // detail's closing state.
            skipRemainingDetailEntries(xmlReader);
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return returnValue ? object : soapDeserializationState;
        }
        return deserializeDetail(xmlReader, soapDeserializationContext);
    }

    protected void serializeDetail(Object object, XMLWriter xmlWriter, SOAPSerializationContext soapSerializationContext) throws Exception {
        // Null cannot be written as a detail and fails with the soap.unexpectedNull message key.
        if (object == null)
            throw new SerializationException("soap.unexpectedNull");
        xmlWriter.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            soapSerializationContext.pushEncodingStyle(encodingStyle, xmlWriter);
        }
        // Only a ConsumerException gets a child element; any other object yields an empty detail
        // element.
        if (object instanceof ConsumerException) {
            consumerExceptionInnermostSerializer.serialize(object, CONSUMER_EXCEPTION_QNAME, null, xmlWriter, soapSerializationContext);
        }
        xmlWriter.endElement();
        if (pushedEncodingStyle)
            soapSerializationContext.popEncodingStyle();
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class consumerExceptionClass;
}
