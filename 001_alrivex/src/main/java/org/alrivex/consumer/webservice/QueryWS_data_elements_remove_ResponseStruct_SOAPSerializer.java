/*
 * Converts the response struct, a single string named result, to and from SOAP-encoded XML.
 * initialize must run before either direction, to fetch the string serializer. When reading, a
 * child with any name other than result is rejected. The outer element's name is never checked,
 * because verifyName is empty. If result is a pending forward reference, the builder completes the
 * instance later and the pending state is returned in its place.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_data_elements_remove_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    /**
     * Empty namespace, so the child must carry exactly this local name.
     */
    private static final QName resultQName = new QName("", "result");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static int resultIndex = 0;

    public QueryWS_data_elements_remove_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class,
            stringTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_ResponseStruct instance = new org.alrivex.consumer.webservice.QueryWS_data_elements_remove_ResponseStruct();
        Object member = null;
        QName elementName;
        QueryWS_data_elements_remove_ResponseStruct_SOAPBuilder memberBuilder = null;
        boolean objectReady = true;

        reader.nextElementContent();
        elementName = reader.getName();

        // If the struct has no children, the reader is already at the end tag, this block is
        // skipped and result stays null.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(resultQName)) {
                // Fails with a message key that is given the expected and the actual element
                // names.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {resultQName, elementName});
            }
            member = stringSerializer.deserialize(resultQName, reader, context);
            // A state here means result is an unresolved reference. Registering index 0 lets the
            // builder set it later, and the caller receives the state rather than the instance.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_remove_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, resultIndex, memberBuilder);
                objectReady = false;
            } else {
                instance.setResult((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        // After the one optional child, only the struct's end tag may follow, so a second child
        // fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return objectReady ? (Object)instance : (Object)state;
    }

    /**
     * Empty override, so the name of the element that wraps the struct is not checked.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_ResponseStruct instance = (QueryWS_data_elements_remove_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_ResponseStruct instance = (QueryWS_data_elements_remove_ResponseStruct)obj;

        stringSerializer.serialize(
            instance.getResult(), resultQName, null, writer, context);
    }
}
