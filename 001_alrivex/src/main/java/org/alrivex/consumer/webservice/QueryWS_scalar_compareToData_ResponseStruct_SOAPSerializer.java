/*
 * Reads and writes the SOAP-encoded compareToData response, a struct with one int member in an
 * element named result. initialize fetches the int serializer that both directions use, and the
 * value crosses it boxed as an Integer. No builder is involved: the value is read and stored
 * directly.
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

public class QueryWS_scalar_compareToData_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    // QNames for members of QueryWS_scalar_compareToData_ResponseStruct
    private static final QName resultQName = new QName("", "result");

    // QNames for types of members of QueryWS_scalar_compareToData_ResponseStruct
    private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;

    // Serializers for members of QueryWS_scalar_compareToData_ResponseStruct
    private CombinedSerializer intSerializer;

    // Member indices
    private static final int RESULT_INDEX = 0;

    public QueryWS_scalar_compareToData_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for the primitive int class and xsd:int under SOAP encoding.
        // initialize must run before serializing or deserializing.
        intSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            intTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_scalar_compareToData_ResponseStruct instance = new QueryWS_scalar_compareToData_ResponseStruct();
        boolean isComplete = true;
        int eventType;

        // If the struct has no child, the reader is already at END. setResult is then never
        // called, and the struct keeps whatever result its constructor gives.
        reader.nextElementContent();
        QName elementName = reader.getName();

        eventType = reader.getState();
        if (eventType == XMLReader.START) {
            // A child with any other name throws DeserializationException with the expected name
            // and the name found.
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            // The value is cast to Integer and unboxed. There is no deferred-state branch, so
            // isComplete stays true and the struct itself is returned.
            instance.setResult(((Integer) (intSerializer.deserialize(resultQName, reader, context))).intValue());
            reader.nextElementContent();
        }

        // A second child leaves the reader at START and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (isComplete) ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_scalar_compareToData_ResponseStruct instanceValue = (QueryWS_scalar_compareToData_ResponseStruct) instance;

    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_scalar_compareToData_ResponseStruct instanceValue = (QueryWS_scalar_compareToData_ResponseStruct) instance;

        // Boxes the int (for example 5 becomes Integer 5), because the serializer takes an Object.
        intSerializer.serialize(
            new Integer(instanceValue.getResult()),
            resultQName,
            null,
            writer,
            context);
    }

    /**
     * Empty, so no check of the struct's own element name is made here.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {

    }
}
