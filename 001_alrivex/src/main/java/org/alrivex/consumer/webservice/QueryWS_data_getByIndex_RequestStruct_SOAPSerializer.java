/*
 * Converts a QueryWS_data_getByIndex_RequestStruct to and from SOAP-encoded XML as three child
 * elements, String_1, String_2 and int_3, in that order. initialize has to run before use,
 * resolving the string and int serializers that both directions share. On reading, each element is
 * optional but has to appear in that order. A string value that comes back as deferred state goes
 * to one QueryWS_data_getByIndex_RequestStruct_SOAPBuilder, created when first needed, and the
 * method then returns the deferred state instead of the struct. Writing emits all three elements
 * and no attributes.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_data_getByIndex_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    private static final javax.xml.namespace.QName ns1_int_3_QNAME = new javax.xml.namespace.QName("", "int_3");
    private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;

    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myINT_3_INDEX = 2;

    /**
     * Static cache for the String class loaded by name in initialize, so one load serves every
     * instance.
     */
    static Class stringClass;

    public QueryWS_data_getByIndex_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
        // The int serializer is looked up by primitive type, and doDeserialize casts its result to
        // Integer.
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns2_int_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_getByIndex_RequestStruct instance = new QueryWS_data_getByIndex_RequestStruct();
        Object member = null;
        // Created lazily and shared by both string members, so the same builder object is
        // registered when both strings are deferred.
        QueryWS_data_getByIndex_RequestStruct_SOAPBuilder memberStateBuilder = null;
        boolean instanceComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        // Deserialize the value of the String_1
        javax.xml.namespace.QName elementName = reader.getName();
        // A missing or differently named element is skipped without error: String_1 stays null and
        // the reader stays put for the next check. Example: a struct holding only int_3 fails both
        // string checks and sets only int_3.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // Deferred state means the string is not available yet, so the builder is registered
            // under index 0, where setMember(0, value) later fills String_1, and instanceComplete
            // becomes false.
            if (member instanceof SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new QueryWS_data_getByIndex_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX , memberStateBuilder);
                instanceComplete = false;
            } else {
                instance.setString_1((java.lang.String) member);
            }
            // Advance past String_1 so the next check sees the element that follows.
            reader.nextElementContent();
        }
        // Deserialize the value of the String_2
        elementName = reader.getName();
        // Same pattern for String_2, registered under index 1.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new QueryWS_data_getByIndex_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX , memberStateBuilder);
                instanceComplete = false;
            } else {
                instance.setString_2((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        // Deserialize the value of the int_3
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_int_3_QNAME)) {
            // int_3 is never deferred: the value is cast to Integer and unboxed directly, and when
            // the element is absent the field stays 0.
            instance.setInt_3(((java.lang.Integer) ns2_myns2__int__int_Int_Serializer.deserialize(ns1_int_3_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }

        // Throws if anything but the end tag follows. Example: int_3 sent before String_1 fails
        // both string checks and is read, which leaves the reader on String_1 rather than the end
        // tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // When either string was deferred, the caller gets the deserialization state instead of
        // the struct.
        return instanceComplete ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_getByIndex_RequestStruct instance_ = (QueryWS_data_getByIndex_RequestStruct) instance;
    }

    /**
     * Writes all three elements in declaration order and boxes int_3 into an Integer; the strings
     * are passed to the string serializer as they are, null included.
     */
    public void doSerializeInstance(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_getByIndex_RequestStruct instance_ = (QueryWS_data_getByIndex_RequestStruct) instance;

        // Serialize String_1
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_1(), ns1_String_1_QNAME, null, writer, context);

        // Serialize String_2
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_2(), ns1_String_2_QNAME, null, writer, context);

        // Serialize int_3
        ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer(instance_.getInt_3()), ns1_int_3_QNAME, null, writer, context);

    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so initialize needs no
     * catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
