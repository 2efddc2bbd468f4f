/*
 * Converts a request of two optional strings, String_1 and String_2, between its struct and
 * SOAP-encoded XML, and hands every string to one string serializer that initialize fetches and
 * that must exist first. doDeserialize reads the children in a fixed order. It stores each string
 * on the struct at once, or, when the delegate returns a deserialization state instead of a
 * string, registers that member with a builder that fills it in later by index.
 * doSerializeInstance writes both children in the same order, String_1 then String_2, with no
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

public class QueryWS_data_isEnum_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * One serializer is used for both members; it is null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME =
        new javax.xml.namespace.QName("", "String_2");
    /**
     * Member positions shared with the builder's setMember: 0 is String_1 and 1 is String_2.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_data_isEnum_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the serializer for java.lang.String and the XML Schema string type under the SOAP
     * encoding namespace; a result that is not a CombinedSerializer fails the cast.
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
        QueryWS_data_isEnum_RequestStruct instance =
            new QueryWS_data_isEnum_RequestStruct();
        // Created only when a member comes back pending, and then shared by both members.
        QueryWS_data_isEnum_RequestStruct_SOAPBuilder builder = null;
        QName elementName;
        boolean memberRegistered = false;

        Object value_String_1;
        reader.nextElementContent();
        elementName = reader.getName();
        // String_1 is optional: if the first child is missing or has another name, the reader
        // stays where it is and that child is tried as String_2 instead.
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_1_QNAME)) {

            value_String_1 =
                ((CombinedSerializer)ns2_myns2_string__java_lang_String_String_Serializer).deserialize(
                    ns1_String_1_QNAME,
                    reader,
                    context);
            // A state in place of a string means the value is not ready yet; the member is
            // registered under its index so the builder can set it on this same instance later.
            if (value_String_1 instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_isEnum_RequestStruct_SOAPBuilder();
                }
                // The returned state replaces the incoming one, and it is what the caller
                // receives.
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
            // Advances to the next child, which the String_2 check then examines.
            reader.nextElementContent();
        }
        Object value_String_2;
        // The name is read again because the reader may have moved past String_1.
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
                    builder = new QueryWS_data_isEnum_RequestStruct_SOAPBuilder();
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
        // Children must come in order: with String_2 before String_1, the first check fails,
        // String_2 is read, the reader then sits on String_1 rather than the end tag, and this
        // check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the state if at least one member is still pending, otherwise the finished struct
        // with any absent member left null.
        return memberRegistered ? (Object)state : instance;
    }

    /**
     * Writes no attributes; the cast only rejects an instance of the wrong type.
     */
    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isEnum_RequestStruct instance_ = (QueryWS_data_isEnum_RequestStruct)instance;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_isEnum_RequestStruct instance_ = (QueryWS_data_isEnum_RequestStruct)instance;

        // Writes String_1 before String_2, the order doDeserialize requires; each value, including
        // null, goes to the delegate as it is.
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
