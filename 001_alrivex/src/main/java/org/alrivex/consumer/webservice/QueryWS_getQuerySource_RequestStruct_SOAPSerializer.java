/*
 * Converts the getQuerySource request struct to and from SOAP-encoded XML with two optional string
 * elements, String_1 followed by String_2. initialize must run first to fetch the string
 * serializer that both directions use. doDeserialize reads each element in turn into a new struct.
 * Any value that is a forward reference is deferred through one lazily created
 * QueryWS_getQuerySource_RequestStruct_SOAPBuilder, and the pending state is returned in place of
 * the struct. doSerializeInstance writes both fields in the same order that reading expects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_getQuerySource_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Both element names have an empty namespace, so the children must be unqualified.
     */
    private static final javax.xml.namespace.QName string1QName = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName string2QName = new javax.xml.namespace.QName("", "String_2");

    public QueryWS_getQuerySource_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by the SOAP encoding namespace, the String class and the XML Schema string
        // type name; it is shared by both fields.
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
        // Created before reading so that deferred values can later be set into this same object by
        // the builder.
        Object instance = new org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct();

        boolean isComplete = true;
        // At most one builder is made, and it is shared by both fields when both are deferred.
        org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct_SOAPBuilder builder = null;

        //
        // Deserialize "String_1"
        //
        //
        // Move to next element and process
        //
        reader.nextElementContent();
        elementName = reader.getName();
        // String_1 is optional. If the current element is not a String_1 start tag, this block is
        // skipped without advancing, so the same element is tested as String_2 next, and String_1
        // stays null.
        if ((reader.getState() == XMLReader.START)
                        && elementName.equals(string1QName)) {
        resultObj =
            stringSerializer.deserialize(
                string1QName, reader, context);

        // A SOAPDeserializationState marks a forward reference. The builder is registered to fill
        // slot STRING_1_INDEX later, and the method will return the state.
        if (resultObj instanceof SOAPDeserializationState) {
            // We have a forward ref, so fix it up later.

            // Lazily create the builder
            if (builder == null)
                builder = new org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct_SOAPBuilder();

            state =
                registerWithMemberState(
                    instance, state, resultObj, STRING_1_INDEX, builder);

            isComplete = false;
        } else {
            ((org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance).setString_1((java.lang.String)resultObj);
        }

        //
        // Move to next element
        //
        reader.nextElementContent();

        }

        //
        // Deserialize "String_2"
        //
        //
        // Process the current element
        //
        elementName = reader.getName();
        // The reader has already been advanced past String_1, or left in place if String_1 was
        // absent, so the current element is tested as it is.
        if ((reader.getState() == XMLReader.START)
                        && elementName.equals(string2QName)) {
        resultObj =
            stringSerializer.deserialize(
                string2QName, reader, context);

        // Same deferral as for String_1, using slot STRING_2_INDEX and the same builder.
        if (resultObj instanceof SOAPDeserializationState) {
            // We have a forward ref, so fix it up later.

            // Lazily create the builder
            if (builder == null)
                builder = new org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct_SOAPBuilder();

            state =
                registerWithMemberState(
                    instance, state, resultObj, STRING_2_INDEX, builder);

            isComplete = false;
        } else {
            ((org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance).setString_2((java.lang.String)resultObj);
        }

        //
        // Move to next element
        //
        reader.nextElementContent();

        }

        // Order is enforced here. For example, with String_2 before String_1, the first test
        // fails, String_2 is read, and the reader then sits on String_1's start tag, so this check
        // throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // The struct is returned only if neither field was deferred; otherwise the pending state
        // is returned.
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
        org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance;
    }

    public void doSerializeInstance(
            Object instance,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance;

        // String_1 is written before String_2; doDeserialize rejects the reverse order.
        stringSerializer.serialize(
            ((org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance).getString_1(),
            string1QName,
            null, writer, context);

        stringSerializer.serialize(
            ((org.alrivex.consumer.webservice.QueryWS_getQuerySource_RequestStruct)instance).getString_2(),
            string2QName,
            null, writer, context);

    }

    //
    // Constants for accessing structure members.
    //
    private static final int STRING_1_INDEX = 0;
    /**
     * Slot number 1 must match the index that the builder's setMember handles for String_2.
     */
    private static final int STRING_2_INDEX = 1;
}
