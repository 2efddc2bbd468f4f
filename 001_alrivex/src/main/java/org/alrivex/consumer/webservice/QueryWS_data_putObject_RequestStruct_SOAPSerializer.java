/*
 * Reads and writes a QueryWS_data_putObject_RequestStruct as a SOAP-encoded struct whose children
 * are the unqualified elements String_1 to String_4, each an xsd:string. initialize must run
 * first, since it fetches the one string serializer used for all four members. doDeserialize walks
 * the children in that fixed order and sets each decoded value on a new instance. When a value is
 * not yet available, it registers that value with a shared builder and returns the deserialization
 * state instead of the instance. doSerializeInstance writes the four members in the same order.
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

public class QueryWS_data_putObject_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public QueryWS_data_putObject_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Until this runs the string serializer field is null, so any read or write throws
     * NullPointerException; the String class is loaded once and cached in the static stringClass.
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

        // A fresh instance with all members null; members whose elements are absent stay null.
        QueryWS_data_putObject_RequestStruct instance =
            new QueryWS_data_putObject_RequestStruct();
        Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        // One builder serves every pending member and is created only when the first one appears.
        QueryWS_data_putObject_RequestStruct_SOAPBuilder builder = null;
        // Moves to the first child; the four blocks below each handle one optional element and
        // expect them in the order String_1, String_2, String_3, String_4. For example with
        // children String_2 then String_1, the first check fails and String_2 is read. The
        // String_3 and String_4 checks then fail on String_1, and verifyReaderState throws because
        // the reader still sits on a start tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_1_QNAME)) {

            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_1_QNAME,
                    reader,
                    context);

            // A SOAPDeserializationState means the string cannot be built yet; the instance is
            // registered with that state under index 0 so the builder sets String_1 later.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_putObject_RequestStruct_SOAPBuilder();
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

            // Advances past the member just read to the next sibling or to the closing tag.
            reader.nextElementContent();
        }

        // The name is read again because the reader may have moved; when String_1 was absent this
        // is still the element checked above.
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
                    builder = new QueryWS_data_putObject_RequestStruct_SOAPBuilder();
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

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_3_QNAME)) {

            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_3_QNAME,
                    reader,
                    context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_putObject_RequestStruct_SOAPBuilder();
                }

                state =
                    registerWithMemberState(
                        instance,
                        state,
                        member,
                        mySTRING_3_INDEX,
                        builder);
                isComplete = false;

            } else {

                instance.setString_3((java.lang.String) member);
            }

            reader.nextElementContent();
        }

        // Last optional member; after it only the struct's closing tag may follow.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(ns1_String_4_QNAME)) {

            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_4_QNAME,
                    reader,
                    context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_putObject_RequestStruct_SOAPBuilder();
                }

                state =
                    registerWithMemberState(
                        instance,
                        state,
                        member,
                        mySTRING_4_INDEX,
                        builder);
                isComplete = false;

            } else {

                instance.setString_4((java.lang.String) member);
            }

            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // For example if only String_3 was pending, String_1, String_2 and String_4 are already
        // set on the instance, but the caller gets the state rather than the instance.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Writes no attributes; the cast only rejects an object of another type with
        // ClassCastException.
        QueryWS_data_putObject_RequestStruct instance =
            (QueryWS_data_putObject_RequestStruct) obj;
    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_putObject_RequestStruct obj =
            (QueryWS_data_putObject_RequestStruct) instance;
        // Each member goes through the same string serializer with a null type argument, in the
        // order doDeserialize expects.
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
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            obj.getString_3(),
            ns1_String_3_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            obj.getString_4(),
            ns1_String_4_QNAME,
            null,
            writer,
            context);
    }

    /**
     * Empty namespace, so the member elements are written and matched unqualified.
     */
    private static final QName ns1_String_1_QNAME =
        new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME =
        new QName("", "String_2");
    private static final QName ns1_String_3_QNAME =
        new QName("", "String_3");
    private static final QName ns1_String_4_QNAME =
        new QName("", "String_4");
    /**
     * Shared meaning with the builder's indices; both must map 0 to 3 onto String_1 to String_4.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    private static final int mySTRING_4_INDEX = 3;
    static java.lang.Class stringClass;

    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
