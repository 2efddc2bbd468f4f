/*
 * Converts the compareToObject request struct to and from SOAP-encoded XML as three child
 * elements: String_1, String_2 and Object_3. initialize must run before either direction, because
 * it fetches the serializers from the registry, and both serializer fields stay null until then.
 * One serializer handles both string members; the anyType serializer handles the object member. On
 * reading, a member whose value is ready goes straight into a new struct. A member whose value is
 * not ready is handed through the base class to
 * QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder, which fills it in later.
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

public class QueryWS_scalar_compareToObject_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Element names use the empty namespace, so only unqualified child elements match them.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME =
        new javax.xml.namespace.QName("", "String_2");
    private static final javax.xml.namespace.QName ns1_Object_3_QNAME =
        new javax.xml.namespace.QName("", "Object_3");
    private static final javax.xml.namespace.QName ns2_anyType_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_URTYPE;
    /**
     * This serializer is looked up for java.lang.Object and the schema ur-type, so Object_3 is
     * read and written by whatever serializer the registry returns for anyType.
     */
    private CombinedSerializer ns2_myns2_anyType__DynamicSerializer;
    /**
     * These indices tell the builder which member a deferred value belongs to when it fills the
     * value in later.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myOBJECT_3_INDEX = 2;

    public QueryWS_scalar_compareToObject_RequestStruct_SOAPSerializer(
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

    /**
     * Both lookups use the SOAP encoding namespace. The casts expect the registry to return
     * CombinedSerializer instances, and a ClassCastException is raised here otherwise.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class, ns2_string_TYPE_QNAME);
        ns2_myns2_anyType__DynamicSerializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.Object.class, ns2_anyType_TYPE_QNAME);
  }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct();
        Object member = null;
        // All three members share this builder, which is created only when the first member is
        // deferred, so a fully resolved struct never allocates one.
        QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder memberBuilder = null;
        // false once any member had to be deferred to a deserialization state
        boolean isComplete = true;
        javax.xml.namespace.QName elementName;
        // Moves to the first child; each member check below tests the reader's current position.
        reader.nextElementContent();
        elementName = reader.getName();
        // Members are optional but matched strictly in order. Example: String_2 followed by
        // String_1 fails the first check, sets String_2 in the second, and leaves the reader on
        // String_1, which the END check then rejects.
        if (((reader.getState() == XMLReader.START) &&
            elementName.equals(ns1_String_1_QNAME))) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState means the value cannot be built yet, for example a
            // reference to an element not yet read. The struct is then registered so that the
            // builder sets String_1 once the value resolves.
            if (!(member instanceof SOAPDeserializationState)) {
                instance.setString_1((String) member);
            } else {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder();
                }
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
                    memberBuilder = new QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder();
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
            elementName.equals(ns1_Object_3_QNAME))) {
            member = ns2_myns2_anyType__DynamicSerializer.
                deserialize(ns1_Object_3_QNAME, reader, context);
            if (!(member instanceof SOAPDeserializationState)) {
                instance.setObject_3((java.lang.Object) member);
            } else {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_scalar_compareToObject_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(
                    instance,
                    state,
                    member,
                    myOBJECT_3_INDEX,
                    memberBuilder);
                isComplete = false;
            }
            reader.nextElementContent();
        }
        // After the optional members, anything other than the struct's end tag is an error.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // When every member was set directly, the finished struct is returned. Otherwise the state
        // is returned, so the caller finishes the struct after the deferred values arrive.
        if (isComplete) {
            return instance;
        }
        return state;
    }

    /**
     * Writes no attributes; the cast only makes a wrongly typed argument fail at once.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct) instance;
    }

    /**
     * Writes the three members as child elements in the same order doDeserialize reads them,
     * passing null values on to the member serializers unchanged.
     */
    public void doSerializeInstance(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_RequestStruct) instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instanceValue.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instanceValue.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_anyType__DynamicSerializer.serialize(
            instanceValue.getObject_3(), ns1_Object_3_QNAME, null, writer, context);
    }
}
