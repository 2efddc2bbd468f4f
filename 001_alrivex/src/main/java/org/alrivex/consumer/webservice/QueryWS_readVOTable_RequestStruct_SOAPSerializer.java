/*
 * Converts a readVOTable request struct to and from SOAP-encoded XML as two optional, unqualified
 * child elements, String_1 then String_2. initialize must be called first to fetch the string
 * serializer that both directions share. When reading, a member that cannot be finished yet is
 * registered with a builder, and the deserialization state is returned in place of the struct.
 * Writing emits both members in fixed order and writes no attributes.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_readVOTable_RequestStruct_SOAPSerializer
  extends com.sun.xml.rpc.encoding.ObjectSerializerBase
  implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Child element names have an empty namespace, so incoming member elements must be unqualified
     * to match.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_readVOTable_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
// Fetches the SOAP-encoding serializer for xsd string; both members use it when reading and
// writing.
ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // The struct is created up front so that deferred members can later be written into it
        // through the builder.
        org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct();
        // A single builder is created lazily and shared by both members; it stays null when every
        // member is read at once.
        QueryWS_readVOTable_RequestStruct_SOAPBuilder memberBuilder = null;
        Object member = null;
        boolean isComplete = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // String_1 is optional. If the current element is not a START named String_1, the reader
        // stays where it is and the same element is checked against String_2.
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_String_1_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A state result means the value is not available yet. The struct is registered to
            // receive it at index 0, and the method will return the state rather than the struct.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder = new QueryWS_readVOTable_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
                isComplete = false;
            }
            else {
                instance.setString_1((java.lang.String)member);
            }
            // Advances past the member so that the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Handles String_2 the same way at index 1. Members are matched in order: if String_2
        // comes before String_1, String_2 is read, String_1 is left unread, and the END check
        // below fails.
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_String_2_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder = new QueryWS_readVOTable_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
                isComplete = false;
            }
            else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        // Any remaining child, such as an unknown or repeated element, makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the struct only when no member was deferred, which includes the case where both
        // members are absent.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct)obj;
    }

    public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_readVOTable_RequestStruct)obj;
        // Members are written in the same order they are read, and null values are passed to the
        // string serializer unchanged.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
}
