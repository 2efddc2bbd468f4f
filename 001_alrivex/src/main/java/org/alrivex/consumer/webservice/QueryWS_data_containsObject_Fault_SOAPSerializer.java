/*
 * Reads and writes the detail of a SOAP fault whose one specific entry is an ArgumentException,
 * and hands any other detail to SOAPFaultInfoSerializer. initialize must run first, since it
 * fetches the ArgumentException serializer and its innermost serializer, which is used for the
 * type check and for writing. When the detail entry cannot be built at once, a
 * QueryWS_data_containsObject_Fault_SOAPBuilder is registered under index 0 to set it on the fault
 * later.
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

public class QueryWS_data_containsObject_Fault_SOAPSerializer 
        extends SOAPFaultInfoSerializer {

    private static final QName ns1_ArgumentException_QNAME =
            new QName("org.alrivex.consumer.webservice", "ArgumentException");
    private static final QName ns2_ArgumentException_TYPE_QNAME =
            new QName("org.alrivex.consumer.webservice.type", "ArgumentException");
    /**
     * Both stay null until initialize runs. The second is the innermost serializer of the first;
     * it is used to recognise array-typed entries and to write the detail.
     */
    private CombinedSerializer ns2_myArgumentException_SOAPSerializer;
    private CombinedSerializer ns2_myArgumentException_SOAPSerializer_Serializer;

    /**
     * Matches the index that QueryWS_data_containsObject_Fault_SOAPBuilder.initialize acts on.
     */
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

	public QueryWS_data_containsObject_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception {
        super.initialize(registry);
        ns2_myArgumentException_SOAPSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ArgumentException.class, ns2_ArgumentException_TYPE_QNAME);
        ns2_myArgumentException_SOAPSerializer_Serializer
            = ns2_myArgumentException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Returns the ArgumentException, or the deserialization state when that value is deferred.
     * Empty detail and unrecognised first entries go to the superclass's two-argument
     * deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context,
        SOAPFaultInfo instance) throws Exception {
    	
    	boolean simpleValue = true;
        org.alrivex.consumer.webservice.QueryWS_data_containsObject_Fault_SOAPBuilder builder = null;

        Object member = null;
        Object retVal = null;
        QName itemName;
        QName itemType;

        // Position past <detail>
        reader.nextElementContent();

        // check for empty content
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);

        // now deserialize items
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        itemName = reader.getName();
        itemType = getType(reader);
        // The first entry is taken as an ArgumentException only if its element name matches and
        // its xsi type is absent, equals the serializer's XML type, or is the SOAP-encoded array
        // type while the inner serializer is an array serializer.
        if (itemName.equals(ns1_ArgumentException_QNAME) &&
            (itemType == null ||
            itemType.equals(ns2_myArgumentException_SOAPSerializer.getXmlType()) ||
            (ns2_myArgumentException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
             itemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            member = ns2_myArgumentException_SOAPSerializer.deserialize(
                         ns1_ArgumentException_QNAME, reader, context);

            // A deferred value is recorded through a new builder, and the returned state replaces
            // the incoming one.
            if (member instanceof SOAPDeserializationState) {
                builder = new org.alrivex.consumer.webservice.QueryWS_data_containsObject_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX, builder);
                simpleValue = false;
            } else {
                retVal = (Object)member;
            }
            reader.nextElementContent();
            // Entries after the first are skipped, so only the first ArgumentException entry is
            // read.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            return (simpleValue) ? retVal : state;
        }
        
        // unknown detail entry: fall back to generic handling
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written, so no half-written detail element
        // is produced.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
        }

        // Any other detail type produces an empty detail element.
        if (detail instanceof ArgumentException) {
            ns2_myArgumentException_SOAPSerializer_Serializer.serialize(detail,
                ns1_ArgumentException_QNAME, null, writer, context);
        }

        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

}
