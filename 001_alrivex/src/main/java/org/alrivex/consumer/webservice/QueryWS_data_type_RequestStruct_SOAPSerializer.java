/*
 * Maps a two-string request struct to and from SOAP-encoded XML for the JAX-RPC runtime.
 * initialize must run first, because it looks up the string serializer that both doDeserialize and
 * doSerializeInstance rely on. Reading walks the optional child elements String_1 and then
 * String_2. Each value is either set on a new instance at once or, when it is still pending, tied
 * to a builder so the runtime can fill it in later. Writing emits the same two fields in the same
 * order, under the same element names.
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

public class QueryWS_data_type_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    /**
     * The element names have an empty namespace, so only unqualified String_1 and String_2
     * children match.
     */
    private static final QName ns1_String_1_STRING_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_STRING_2_QNAME = new QName("", "String_2");

    /**
     * These member indexes go to registerWithMemberState and must agree with the indexes the
     * builder's setMember switches on, or a late value lands in the wrong field.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_data_type_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches the SOAP-encoding serializer for java.lang.String with the XML Schema string type.
     * Until this runs the field is null, and every read or write fails with a
     * NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {    
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);        
    }

    public Object doDeserialize(
        SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        QueryWS_data_type_RequestStruct instance = new QueryWS_data_type_RequestStruct();
        Object member = null;
        QueryWS_data_type_RequestStruct_SOAPBuilder memberBuilder = null;

        // Moves from the struct's start tag to its first child element, or to its end tag if the
        // struct is empty.
        reader.nextElementContent();
        // Stays true unless some member comes back as a deferred deserialization state.
        boolean isComplete = true;
        QName elementName = reader.getName();

        // Example: for <String_1>a</String_1><String_2>b</String_2> this branch sets "a", the next
        // sets "b", and the finished instance is returned. If String_1 is absent, the reader stays
        // on String_2 and only the second branch runs.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(ns1_String_1_STRING_1_QNAME)) {
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_1_STRING_1_QNAME, 
                                    reader, 
                                    context);
            // A SOAPDeserializationState result means the value is not available yet, for instance
            // a reference to an element later in the message. The builder and index record where
            // the value goes once it is read.
            if (member instanceof SOAPDeserializationState) {
                // One builder is shared by both members and created only when first needed.
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_type_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                mySTRING_1_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setString_1 ((java.lang.String)member);
            }
            // Advances past this member to the next sibling or to the struct's end tag.
            reader.nextElementContent();
        }

        // The name is read again because the reader may have moved on.
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START &&
                elementName.equals(ns1_String_2_STRING_2_QNAME)) {
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_2_STRING_2_QNAME, 
                                    reader, 
                                    context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_type_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                mySTRING_2_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setString_2 ((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        // Any leftover child, such as an unknown name or String_1 after String_2, leaves the
        // reader on a start tag, so this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the state instead of the instance when any member is pending, so the runtime
        // completes the object later.
        return isComplete ? instance : state;     
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {

        QueryWS_data_type_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_type_RequestStruct)obj;

    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {

        QueryWS_data_type_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_type_RequestStruct)obj;

        // The write order matches the read order, and each getter's value is handed to the string
        // serializer unchanged.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_1(), ns1_String_1_STRING_1_QNAME, null, writer, context);                
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_2(), ns1_String_2_STRING_2_QNAME, null, writer, context);
    }
}
