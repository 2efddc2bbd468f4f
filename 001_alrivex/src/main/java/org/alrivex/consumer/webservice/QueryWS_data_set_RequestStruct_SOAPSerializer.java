/*
 * Converts QueryWS_data_set_RequestStruct to and from a SOAP-encoded element with four string
 * children named String_1 to String_4, in that order. initialize must run first to fetch the
 * xsd:string serializer that every member read and write goes through. Reading fills the struct
 * directly when a member value is ready. When a member is still an unresolved reference, the
 * struct is registered with a shared QueryWS_data_set_RequestStruct_SOAPBuilder, which sets that
 * member later, and the deserialization state is returned instead of the struct.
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

public class QueryWS_data_set_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    public QueryWS_data_set_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up for the SOAP encoding style and xsd:string; until this runs the field is null,
        // and doDeserialize and doSerializeInstance cannot use it.
        ns2_myns2_string__java_lang_String_String_Serializer=(CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_set_RequestStruct instance = new QueryWS_data_set_RequestStruct();
        // Created only when a first member comes back unresolved, then reused for the others, so
        // one builder holds the struct for every pending member.
        QueryWS_data_set_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        Object member__String_1;
        Object member__String_2;
        Object member__String_3;
        Object member__String_4;
        // Each member is optional but must appear in this fixed order: if the current element is
        // not the expected one, the field stays null and the same element is tested against the
        // next name. For example, children String_2 then String_1 set String_2, skip String_3 and
        // String_4, and leave the reader on String_1's start tag, so the end check below fails.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && (
            elementName.equals(ns1_String_1_QNAME))) {
            member__String_1 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member__String_1 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new QueryWS_data_set_RequestStruct_SOAPBuilder();
                // The state that registerWithMemberState returns replaces the one passed in, and
                // it is what this method hands back if any member stays unresolved.
                state = registerWithMemberState(instance,
                                                state,
                                                member__String_1,
                                                mySTRING_1_INDEX,
                                                builder);
                isComplete = false;
            }
            else {
                instance.setString_1((java.lang.String) member__String_1);
            }

            // Advances past the member just read so that the next check sees the following sibling
            // or the struct's end tag.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && (
            elementName.equals(ns1_String_2_QNAME))) {
            member__String_2 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member__String_2 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new QueryWS_data_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance,
                                                state,
                                                member__String_2,
                                                mySTRING_2_INDEX,
                                                builder);
                isComplete = false;
            }
            else {
                instance.setString_2((java.lang.String) member__String_2);
            }

            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && (
            elementName.equals(ns1_String_3_QNAME))) {
            member__String_3 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (member__String_3 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new QueryWS_data_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance,
                                                state,
                                                member__String_3,
                                                mySTRING_3_INDEX,
                                                builder);
                isComplete = false;
            }
            else {
                instance.setString_3((java.lang.String) member__String_3);
            }

            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && (
            elementName.equals(ns1_String_4_QNAME))) {
            member__String_4 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, reader, context);
            if (member__String_4 instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new QueryWS_data_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance,
                                                state,
                                                member__String_4,
                                                mySTRING_4_INDEX,
                                                builder);
                isComplete = false;
            }
            else {
                instance.setString_4((java.lang.String) member__String_4);
            }

            reader.nextElementContent();
        }
        // Requires the struct's end tag here, so an unknown or repeated child element makes
        // reading fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // With all four members either ready or absent the struct is returned; one pending member
        // is enough to return the state instead.
        return isComplete ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_set_RequestStruct instance_ = (
            QueryWS_data_set_RequestStruct)instance;
    }

    /**
     * Member element names have an empty namespace, so the children are written and matched
     * unqualified.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int mySTRING_1_INDEX = 0;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final int mySTRING_2_INDEX = 1;
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    private static final int mySTRING_3_INDEX = 2;
    private static final QName ns1_String_4_QNAME = new QName("", "String_4");
    private static final int mySTRING_4_INDEX = 3;

    /**
     * Writes all four members in order through the string serializer, passing each getter's value
     * as it is, null included, so output follows the order doDeserialize expects.
     */
    public void doSerializeInstance(Object instance,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_set_RequestStruct instance_ = (
            QueryWS_data_set_RequestStruct)instance;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_3(), ns1_String_3_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getString_4(), ns1_String_4_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String classname) {
        try {
            return (Class.forName(classname));
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class class$java$lang$String;
}
