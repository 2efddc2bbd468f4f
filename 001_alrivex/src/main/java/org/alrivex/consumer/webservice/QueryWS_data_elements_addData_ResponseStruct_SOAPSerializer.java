/*
 * Converts the addData response struct, which holds one boolean result, to and from SOAP-encoded
 * XML. initialize fetches the boolean serializer from the registry and must run before either
 * direction. Reading accepts either no child or a single result element and then requires the end
 * tag. Writing always emits the result element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_data_elements_addData_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize runs; both directions dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final int myRESULT_INDEX = 0;

    public QueryWS_data_elements_addData_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Boolean.TYPE is the primitive boolean class, paired here with the XML Schema boolean
        // type.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, ns2_boolean_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_elements_addData_ResponseStruct instance = new QueryWS_data_elements_addData_ResponseStruct();
        Object ret = instance;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // With no child element this block is skipped, so setResult is never called and the
        // instance keeps the value its constructor gave it.
        if (reader.getState() == XMLReader.START) {
            // A wrong child name is an error right away here, not something left for the END
            // check; the exception carries the expected and the actual name.
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_result_QNAME, elementName});
            }
            // The deserializer returns a Boolean object, which is unboxed for the primitive
            // setter.
            instance.setResult(((Boolean)ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context)).booleanValue());
            reader.nextElementContent();
        }
        // A second child after result is still current here and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ret;
    }

    // The enclosing element's name is not checked.
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName) throws Exception {
    }

    /**
     * Writes no attributes; the cast only enforces the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addData_ResponseStruct instance = (QueryWS_data_elements_addData_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addData_ResponseStruct instance = (QueryWS_data_elements_addData_ResponseStruct)obj;
        // Boxes the primitive because the serializer takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
    }
}
