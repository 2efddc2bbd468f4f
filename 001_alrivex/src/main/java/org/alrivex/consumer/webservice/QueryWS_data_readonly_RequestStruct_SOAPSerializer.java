/*
 * Reads and writes a QueryWS_data_readonly_RequestStruct as a SOAP-encoded struct with the
 * unqualified children String_1 and String_2. Both are xsd:string and handled by one string
 * serializer, which initialize must fetch first. doDeserialize accepts each child only in that
 * order, sets available values directly and registers pending ones with a lazily created builder,
 * returning the deserialization state if any member is pending. doSerializeInstance writes both
 * members in the same order.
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

public class QueryWS_data_readonly_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public QueryWS_data_readonly_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Leaves the string serializer null until it runs; the String class is cached in the static
     * stringClass after the first load.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (java.lang.Class) (stringClass
                    == null
                    ? (stringClass = loadClass("java.lang.String"))
                    : stringClass),
                ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        QueryWS_data_readonly_RequestStruct instance =
            new QueryWS_data_readonly_RequestStruct();
        Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        QueryWS_data_readonly_RequestStruct_SOAPBuilder builder = null;
        // Both children are optional but ordered. A struct holding only String_2 skips the first
        // block, sets String_2 in the second and leaves String_1 null. String_2 before String_1
        // ends with verifyReaderState throwing on the unread String_1.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_1_QNAME)) {

            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_1_QNAME,
                    reader,
                    context);

            // A pending value registers the instance with the state under index 0, and the builder
            // made here is reused if String_2 is pending too.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_readonly_RequestStruct_SOAPBuilder();
                }

                state =
                    registerWithMemberState(
                        instance,
                        state,
                        member,
                        mySTRING_1_INDEX,
                        builder);
                isComplete = false;

            } else {

                instance.setString_1((java.lang.String) member);
            }

            reader.nextElementContent();
        }

        // The name is fetched again because the reader may have moved past String_1.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_2_QNAME)) {

            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_2_QNAME,
                    reader,
                    context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_readonly_RequestStruct_SOAPBuilder();
                }

                state =
                    registerWithMemberState(
                        instance,
                        state,
                        member,
                        mySTRING_2_INDEX,
                        builder);
                isComplete = false;

            } else {

                instance.setString_2((java.lang.String) member);
            }

            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the state rather than the instance when either member was registered as pending.
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written; the cast only rejects an object of another type.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_readonly_RequestStruct instance =
            (QueryWS_data_readonly_RequestStruct) obj;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_readonly_RequestStruct obj =
            (QueryWS_data_readonly_RequestStruct) instance;
        // Writes String_1 then String_2 with a null type argument, the order doDeserialize
        // requires.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            obj.getString_1(),
            ns1_String_1_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            obj.getString_2(),
            ns1_String_2_QNAME,
            null,
            writer,
            context);
    }

    /**
     * Empty namespace, so the member elements are unqualified.
     */
    private static final QName ns1_String_1_QNAME =
        new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME =
        new QName("", "String_2");
    /**
     * Must match the builder's indices 0 and 1.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    static java.lang.Class stringClass;

    /**
     * A missing class surfaces as NoClassDefFoundError from initialize.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
