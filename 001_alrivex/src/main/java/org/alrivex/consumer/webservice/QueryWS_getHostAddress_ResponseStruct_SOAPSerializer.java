/*
 * Converts the getHostAddress response struct to and from SOAP-encoded XML holding one string
 * element named "result". initialize must run first, because both directions rely on the string
 * serializer it fetches from the registry. doDeserialize reads the optional "result" child into a
 * new struct. If that value is a forward reference, it registers a
 * QueryWS_getHostAddress_ResponseStruct_SOAPBuilder to fill the struct later and returns the
 * pending state instead. doSerializeInstance writes the struct's result back out under the same
 * element name.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_getHostAddress_ResponseStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The element name has an empty namespace, so the child must be an unqualified "result"
     * element.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Stays null until initialize runs; deserializing or serializing before then throws a
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

    public QueryWS_getHostAddress_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by the SOAP encoding namespace, the String class and the XML Schema string
        // type name.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, stringTypeQName);
    }

    /**
     * Main deserialization routine.
     */
    public Object doDeserialize(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {
        QName elementName;
        Object resultObj;
        // Created before reading so that a deferred value can later be set into this same object
        // through the builder.
        Object instance = new org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct();

        boolean isComplete = true;
        org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct_SOAPBuilder builder = null;

        //
        // Deserialize "result"
        //
        //
        // Move to next element and process
        //
        reader.nextElementContent();

        elementName = reader.getName();
        // When the reader is not on a start tag, the result element is treated as absent and
        // result stays null. The reader then goes on to the END check.
        if (reader.getState() == XMLReader.START) {

        // Any start tag other than "result" is rejected at once, with the expected and actual
        // names in the exception.
        if (!elementName.equals(resultQName)) {
            throw new DeserializationException(
                "soap.unexpectedElementName",
                new Object[] {resultQName, elementName});
        }
        

        resultObj =
            stringSerializer.deserialize(
                resultQName, reader, context);

        // A SOAPDeserializationState means the value refers to data not yet read.
        // registerWithMemberState records that slot RESULT_INDEX of this instance must be filled
        // by the builder, and returns the state the method will hand back.
        if (resultObj instanceof SOAPDeserializationState) {
            // We have a forward ref, so fix it up later.

            // Lazily create the builder
            if (builder == null)
                builder = new org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct_SOAPBuilder();

            state =
                registerWithMemberState(
                    instance, state, resultObj, RESULT_INDEX, builder);

            // Clearing this makes the method return the pending state rather than the half-filled
            // instance.
            isComplete = false;
        } else {
            ((org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct)instance).setResult((java.lang.String)resultObj);
        }

        //
        // Move to next element
        //
        reader.nextElementContent();
        }

        // After at most one result element, only the closing tag may follow; a second child
        // element makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return isComplete ? instance : state;
    }

    /**
     * No attributes to serialize.
     */
    public void doSerializeAttributes(
            Object instance,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct)instance;
    }

    public void doSerializeInstance(
            Object instance,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct)instance;

        // Writes getResult() under the "result" element name, passing null as the third argument,
        // so the output matches what doDeserialize expects.
        stringSerializer.serialize(
            ((org.alrivex.consumer.webservice.QueryWS_getHostAddress_ResponseStruct)instance).getResult(),
            resultQName,
            null,
            writer,
            context);
    }

    /**
     * Skips the element name check.
     */
    protected void verifyName(
            XMLReader reader,
            QName expectedName)
       throws Exception {
    }

    //
    // Constants for accessing structure members.
    //
    private static final int RESULT_INDEX = 0;
}
