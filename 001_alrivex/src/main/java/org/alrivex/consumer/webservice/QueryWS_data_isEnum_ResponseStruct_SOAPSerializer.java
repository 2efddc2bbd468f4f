/*
 * Converts a response holding one boolean, result, between its struct and SOAP-encoded XML. The
 * boolean serializer that both directions use comes from the registry in initialize, which
 * therefore has to run before any other call. Reading enters the struct, sets result when that
 * child is present and then requires the closing tag. Writing emits a single result child and no
 * attributes.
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

public class QueryWS_data_isEnum_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Null until initialize assigns it; any earlier serialize or deserialize fails with a
     * NullPointerException.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    /**
     * Child element name in no namespace, required when reading and used when writing.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    private static final int myRESULT_INDEX = 0;

    /**
     * Forwards the type name, type-encoding flag, nullable flag and encoding style unchanged to
     * the base class.
     */
    public QueryWS_data_isEnum_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches the serializer for Java boolean and the XML Schema boolean type under the SOAP
     * encoding namespace; a non-CombinedSerializer result fails the cast.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2__boolean__boolean_Boolean_Serializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                boolean.class,
                ns2_boolean_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_isEnum_ResponseStruct instance =
            new QueryWS_data_isEnum_ResponseStruct();
        QName elementName;
        boolean memberRegistered = false;

        Boolean value_result;
        reader.nextElementContent();
        elementName = reader.getName();
        // If no child start element follows, result is left at the struct's initial value and only
        // the end-tag check runs.
        if (reader.getState() == XMLReader.START) {
            // A child with any other name throws soap.unexpectedElementName; a child named flag,
            // for example, is reported together with the expected name result.
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, elementName });
            }
            value_result =
                (Boolean)ns2_myns2__boolean__boolean_Boolean_Serializer
                                                       .deserialize(
                        ns1_result_QNAME,
                        reader,
                        context);
            instance.setResult(value_result.booleanValue());
            // Steps past result so that the reader reaches the struct's closing tag.
            reader.nextElementContent();
        }
        // Throws if anything but the closing tag follows, for instance a repeated result element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return memberRegistered ? (Object)state : instance;
    }

    /**
     * Adds no attributes; the cast only fails on an instance of the wrong type.
     */
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isEnum_ResponseStruct instance_ = (QueryWS_data_isEnum_ResponseStruct)instance;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isEnum_ResponseStruct instance_ = (QueryWS_data_isEnum_ResponseStruct)instance;

        // Boxes the primitive for the delegate, which takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
            new Boolean(instance_.isResult()),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }

    /**
     * Empty override of the base hook, so this class adds no check of the enclosing element's
     * name.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception {

    }

}
