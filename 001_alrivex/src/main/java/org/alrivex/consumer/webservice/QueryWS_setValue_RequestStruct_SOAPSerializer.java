/*
 * Converts the setValue request struct to and from SOAP-encoded XML as three string child
 * elements, String_1 to String_3, in that order. initialize must run before use, because it
 * fetches from the registry the one string serializer that all three members share. On reading, a
 * member whose value is ready is set on a new struct at once. A member that comes back as a
 * deserialization state is registered with QueryWS_setValue_RequestStruct_SOAPBuilder at its
 * index, so that the builder sets it later. In that case the method returns the state instead of
 * the struct.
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

public class QueryWS_setValue_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * All three members share this serializer; it stays null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME =
        new javax.xml.namespace.QName("", "String_2");
    private static final javax.xml.namespace.QName ns1_String_3_QNAME =
        new javax.xml.namespace.QName("", "String_3");
    /**
     * These indices must match the switch in QueryWS_setValue_RequestStruct_SOAPBuilder.setMember,
     * where 0, 1 and 2 set String_1, String_2 and String_3.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public QueryWS_setValue_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle)
    {
        super(
            type,
            encodeType,
            isNullable,
            encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class, ns2_string_TYPE_QNAME);
  }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct();
        Object member = null;
        // Every deferred member uses this one builder, which is created only at the first
        // deferral.
        QueryWS_setValue_RequestStruct_SOAPBuilder memberBuilder = null;
        // false once any member had to be deferred to a deserialization state
        boolean isComplete = true;
        javax.xml.namespace.QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // Each member is optional but must appear in order. Example: an input holding only
        // String_3 fails the first two checks, sets String_3 and reaches the end. An input with
        // String_3 before String_1 sets String_3 and then stops at String_1, which fails the END
        // check.
        if (((reader.getState() == XMLReader.START) &&
            elementName.equals(ns1_String_1_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_String_1_QNAME, reader, context);
            if (!(member instanceof SOAPDeserializationState)) {
                instance.setString_1((String) member);
            } else {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_setValue_RequestStruct_SOAPBuilder();
                }
                // registerWithMemberState returns the state to continue with, so the result is
                // reassigned and passed into any later registration.
                state = registerWithMemberState(
                    instance,
                    state,
                    member,
                    mySTRING_1_INDEX,
                    memberBuilder);
                isComplete = false;
            }
            // Moves past this member so that the next check sees the following element.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START) &&
            elementName.equals(ns1_String_2_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_String_2_QNAME, reader, context);
            if (!(member instanceof SOAPDeserializationState)) {
                instance.setString_2((String) member);
            } else {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_setValue_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(
                    instance,
                    state,
                    member,
                    mySTRING_2_INDEX,
                    memberBuilder);
                isComplete = false;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (((reader.getState() == XMLReader.START) &&
            elementName.equals(ns1_String_3_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_String_3_QNAME, reader, context);
            if (!(member instanceof SOAPDeserializationState)) {
                instance.setString_3((String) member);
            } else {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_setValue_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(
                    instance,
                    state,
                    member,
                    mySTRING_3_INDEX,
                    memberBuilder);
                isComplete = false;
            }
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The struct is returned directly only when no member was deferred.
        if (isComplete) {
            return instance;
        }
        return state;
    }

    /**
     * No attributes are written for this struct; the cast only makes a wrongly typed argument fail
     * at once.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct) instance;
    }

    /**
     * Writes String_1, String_2 and String_3 in the order doDeserialize reads them back.
     */
    public void doSerializeInstance(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_setValue_RequestStruct) instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instanceValue.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instanceValue.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instanceValue.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }
}
