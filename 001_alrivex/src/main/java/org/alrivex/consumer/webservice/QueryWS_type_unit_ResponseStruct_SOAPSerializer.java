/*
 * Maps a one-member response struct to and from SOAP-encoded XML. initialize must run first, to
 * get the string serializer that both directions use. doDeserialize accepts either no child or
 * exactly one child named result. A pending value is handed to a response builder, which sets the
 * result once it resolves. doSerializeInstance writes that same single element.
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

public class QueryWS_type_unit_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * The result element has no namespace, so a result child with a namespace is rejected as an
     * unexpected name.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final int RESULT_INDEX = 0;

    public QueryWS_type_unit_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the serializer for strings under the SOAP 1.1 encoding style. stringClass is
     * resolved once and then reused.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (stringClass == null) ? 
                      (stringClass =
                          classForName("java.lang.String")) : stringClass,
                STRING_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_type_unit_ResponseStruct inst = new QueryWS_type_unit_ResponseStruct();
        QueryWS_type_unit_ResponseStruct_SOAPBuilder builder = null;
        boolean unregistered = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the struct element has no children, the reader is already on its end tag. The block
        // is skipped and the struct is returned with result left null.
        if (reader.getState() == XMLReader.START) {
            // A child with the wrong name is an error here, not skipped. The exception carries
            // both the expected name and the name found.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] {RESULT_QNAME, elementName});
            }
            java.lang.Object obj =
                stringSerializer.deserialize(RESULT_QNAME, reader, context);
            // A pending state means the string is not available yet. The builder is registered at
            // RESULT_INDEX and the state is returned instead of the struct.
            if (obj instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_unit_ResponseStruct_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                        inst,
                        state,
                        obj,
                        RESULT_INDEX,
                        builder);
                unregistered = false;
            } else {
                inst.setResult((java.lang.String) obj);
            }
            reader.nextElementContent();
        }
        // A second child after result fails here, because the reader is on a start tag instead of
        // the closing tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (unregistered) {
            return inst;
        } else {
            return state;
        }
    }

    /**
     * Writes no attributes. The cast throws ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_unit_ResponseStruct instance = (QueryWS_type_unit_ResponseStruct) obj;
    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_unit_ResponseStruct instance = (QueryWS_type_unit_ResponseStruct) obj;
        // Written with no explicit type name, which matches the single element doDeserialize
        // reads.
        stringSerializer.serialize(
            instance.getResult(),
            RESULT_QNAME,
            null,
            writer,
            context);
    }

    // The enclosing element name is accepted without checking
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    static Class stringClass;
    /**
     * A missing class comes out of initialize as a NoClassDefFoundError.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
