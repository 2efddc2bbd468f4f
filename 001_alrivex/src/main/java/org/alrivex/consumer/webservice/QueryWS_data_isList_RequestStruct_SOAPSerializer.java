/*
 * Converts a request of two optional strings, String_1 and String_2, between its struct and
 * SOAP-encoded XML. Both strings go through one string serializer that initialize must fetch
 * first. doDeserialize reads the children in a fixed order; each string is stored at once, or,
 * when the delegate returns a deserialization state, the member is registered with a builder that
 * sets it later by index. doSerializeInstance writes both children in the same order and adds no
 * attributes.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_data_isList_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * One serializer for both members, null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME =
        new javax.xml.namespace.QName("", "String_2");
    /**
     * Member positions matching the builder's setMember: 0 for String_1, 1 for String_2.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_data_isList_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches the serializer for java.lang.String and the XML Schema string type under the SOAP
     * encoding namespace; the cast fails if the registry returns anything other than a
     * CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_isList_RequestStruct instance =
            new QueryWS_data_isList_RequestStruct();
        // Created only once a member comes back pending, then reused for the other member.
        QueryWS_data_isList_RequestStruct_SOAPBuilder builder = null;
        QName elementName;
        boolean memberRegistered = false;

        Object value_String_1;
        reader.nextElementContent();
        elementName = reader.getName();
        // String_1 may be missing: if the first child has another name, the reader is not moved
        // and the same child is tested as String_2.
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_1_QNAME)) {

            value_String_1 =
                ((CombinedSerializer)ns2_myns2_string__java_lang_String_String_Serializer).deserialize(
                    ns1_String_1_QNAME,
                    reader,
                    context);
            // A state instead of a string means the value is not ready yet; the member is recorded
            // under its index so the builder can set it on this instance later.
            if (value_String_1 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_isList_RequestStruct_SOAPBuilder();
                }
                // The state returned here replaces the incoming one and is passed back to the
                // caller.
                state =
                    registerWithMemberState(
                        instance,
                        state,
                        value_String_1,
                        mySTRING_1_INDEX,
                        builder);
                memberRegistered = true;
            } else {
                instance.setString_1((java.lang.String)value_String_1);
            }
            // Moves to the next child for the String_2 check.
            reader.nextElementContent();
        }
        Object value_String_2;
        // The name is read again because the reader may have advanced past String_1.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_2_QNAME)) {

            value_String_2 =
                ((CombinedSerializer)ns2_myns2_string__java_lang_String_String_Serializer).deserialize(
                    ns1_String_2_QNAME,
                    reader,
                    context);
            if (value_String_2 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_isList_RequestStruct_SOAPBuilder();
                }
                state =
                    registerWithMemberState(
                        instance,
                        state,
                        value_String_2,
                        mySTRING_2_INDEX,
                        builder);
                memberRegistered = true;
            } else {
                instance.setString_2((java.lang.String)value_String_2);
            }
            reader.nextElementContent();
        }
        // Order is enforced: for String_2 followed by String_1, String_2 is read by the second
        // check, the reader then stands on String_1 instead of the end tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the state while any member is pending, otherwise the struct, with a missing
        // member left null.
        return memberRegistered ? (Object)state : instance;
    }

    /**
     * Adds no attributes; the cast only rejects an instance of the wrong type.
     */
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isList_RequestStruct instance_ = (QueryWS_data_isList_RequestStruct)instance;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isList_RequestStruct instance_ = (QueryWS_data_isList_RequestStruct)instance;

        // String_1 is written before String_2, as doDeserialize expects; each value, null
        // included, goes to the delegate unchanged.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_1(),
            ns1_String_1_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_2(),
            ns1_String_2_QNAME,
            null,
            writer,
            context);
    }

}
