/*
 * Converts a response holding one boolean, result, between its struct and SOAP-encoded XML.
 * initialize must run first, because it fetches the boolean serializer that both directions hand
 * the result element to. On reading, doDeserialize steps into the struct, fills result if that
 * child is present and then requires the struct's closing tag. On writing, doSerializeInstance
 * emits exactly one result child and doSerializeAttributes adds nothing.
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

public class QueryWS_data_isCompound_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Stays null until initialize runs, so a serialize or deserialize call made before that fails
     * with a NullPointerException.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    /**
     * Child element name in no namespace; reading accepts only this name and writing uses it for
     * the single child.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    private static final int myRESULT_INDEX = 0;

    /**
     * Hands the XML type name, the type-encoding flag, the nullable flag and the encoding style
     * straight to the base class.
     */
    public QueryWS_data_isCompound_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Asks the registry for the serializer of Java boolean and the XML Schema boolean type under
     * the SOAP encoding namespace; if the returned serializer is not a CombinedSerializer, the
     * cast throws ClassCastException.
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
        QueryWS_data_isCompound_ResponseStruct instance =
            new QueryWS_data_isCompound_ResponseStruct();
        QName elementName;
        boolean memberRegistered = false;

        Boolean value_result;
        reader.nextElementContent();
        elementName = reader.getName();
        // The result child is optional: if the reader is already on the struct's end tag, nothing
        // is set and result keeps the struct's initial value.
        if (reader.getState() == XMLReader.START) {
            // Any other child start element is rejected with both names; a child called value, for
            // example, raises soap.unexpectedElementName with result and value.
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
            // Moves past the result element so that the check below sees the struct's closing tag.
            reader.nextElementContent();
        }
        // A second child after result, or any other content before the closing tag, makes this
        // check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return memberRegistered ? (Object)state : instance;
    }

    /**
     * Writes no attributes; the cast only makes an instance of the wrong type fail with
     * ClassCastException.
     */
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isCompound_ResponseStruct instance_ = (QueryWS_data_isCompound_ResponseStruct)instance;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isCompound_ResponseStruct instance_ = (QueryWS_data_isCompound_ResponseStruct)instance;

        // The primitive is boxed because the delegate serializer takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
            new Boolean(instance_.isResult()),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }

    /**
     * Overrides the base hook with an empty body, so this class itself checks nothing about the
     * name of the element it is read from.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception {

    }

}
