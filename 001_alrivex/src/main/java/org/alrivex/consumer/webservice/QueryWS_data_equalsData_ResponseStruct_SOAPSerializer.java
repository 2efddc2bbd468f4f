/*
 * Reads and writes the SOAP-encoded response structure that carries one boolean element named
 * result, mapping it to and from a QueryWS_data_equalsData_ResponseStruct. initialize has to run
 * before either direction, because doDeserialize and doSerializeInstance both hand the boolean to
 * the serializer it looks up. Reading steps into the struct, takes at most one result element, and
 * then requires the reader to be on the struct's end tag. Writing emits that single element and no
 * attributes.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_data_equalsData_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_data_equalsData_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the SOAP-encoding serializer for primitive boolean under the XML Schema boolean
        // type; the field stays null until this runs.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_equalsData_ResponseStruct instance = new QueryWS_data_equalsData_ResponseStruct();
        boolean instanceComplete = true;
        // Moves from the struct's start tag to its first child element, or to its end tag when the
        // struct is empty.
        reader.nextElementContent();
        // Deserialize the value of the result
        javax.xml.namespace.QName elementName = reader.getName();
        // The result element is optional: if the reader is already at the end tag, result keeps
        // the default false of a fresh instance, while a child with any other name is rejected.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_result_QNAME, elementName});
            }
            // The serializer hands back a Boolean, which is unboxed into the primitive setter.
            instance.setResult(((java.lang.Boolean) ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }

        // Throws unless the reader is now on the struct's end tag, so a second child such as a
        // repeated result fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instanceComplete ? instance : state;
    }

    /**
     * No attributes are written for this struct; the cast only checks that the argument has the
     * struct type.
     */
    public void doSerializeAttributes(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_equalsData_ResponseStruct instance_ = (QueryWS_data_equalsData_ResponseStruct) instance;
    }

    /**
     * Boxes the primitive result into a Boolean and writes it as a result element in the empty
     * namespace.
     */
    public void doSerializeInstance(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_equalsData_ResponseStruct instance_ = (QueryWS_data_equalsData_ResponseStruct) instance;

        // Serialize result
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance_.isResult()), ns1_result_QNAME, null, writer, context);

    }

    /**
     * Left empty, so this serializer makes no check of the struct element's name.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
    }

}
