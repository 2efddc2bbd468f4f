/*
 * Converts the three-string request struct to and from SOAP-encoded XML. initialize must run
 * first, because it fetches the string serializer that both directions use for every member.
 * Writing emits String_1, String_2 and String_3 in that order. Reading expects the same order with
 * each element optional, and when a value is not yet available it registers the struct with a
 * builder so that member is filled later.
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

public class QueryWS_type_newData2_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public QueryWS_type_newData2_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for java.lang.String under the SOAP encoding style and the
        // schema string type. stringClass is loaded once and cached, and a missing class surfaces
        // as NoClassDefFoundError.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // The struct is created up front so that members decoded at once can be set directly, even
        // when others are deferred.
        QueryWS_type_newData2_RequestStruct instance = new QueryWS_type_newData2_RequestStruct();
        // Created lazily and shared by every deferred member of this struct; it stays null when
        // nothing is deferred.
        QueryWS_type_newData2_RequestStruct_SOAPBuilder builder = null;
        boolean ptHasNoDeferredParts = true;
        Object member;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();

        // A member is read only when the reader's state is 1 and the element name matches. When
        // the element is absent, the field stays null and the same position is tested against the
        // next name.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);

            // A SOAPDeserializationState result means the value cannot be produced yet. The struct
            // and builder are registered under index 0 so that String_1 is set later, and the
            // method then returns the state instead of the struct.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_newData2_RequestStruct_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                ptHasNoDeferredParts = false;
            } else {
                instance.setString_1((String) member);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == 1 &&
            elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_newData2_RequestStruct_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                ptHasNoDeferredParts = false;
            } else {
                instance.setString_2((String) member);
            }

            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == 1 &&
            elementName.equals(ns1_String_3_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_newData2_RequestStruct_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member, mySTRING_3_INDEX, builder);
                ptHasNoDeferredParts = false;
            } else {
                instance.setString_3((String) member);
            }

            reader.nextElementContent();
        }

        // An element that is out of order or has an unknown name is never consumed, so the reader
        // is not at state 2 and this check rejects the input. For example, String_2 before
        // String_1 reads String_2 as the second member, then stops on String_1.
        XMLReaderUtil.verifyReaderState(reader, 2);
        // Example: if only String_3 was deferred, String_1 and String_2 are already set on the
        // struct, but the caller receives the state. The builder later supplies index 2.
        Object returnState = ptHasNoDeferredParts ? instance : state;

        return returnState;
    }

    public void doSerializeAttributes(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_newData2_RequestStruct instance = (QueryWS_type_newData2_RequestStruct) obj0;
    }

    public void doSerializeInstance(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_newData2_RequestStruct instance = (QueryWS_type_newData2_RequestStruct) obj0;
        // Passes a null type argument. This write order must stay in step with doDeserialize,
        // which does not accept reordered members.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(),
                                                                       ns1_String_1_QNAME,
                                                                       null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(),
                                                                       ns1_String_2_QNAME,
                                                                       null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(),
                                                                       ns1_String_3_QNAME,
                                                                       null, writer, context);
    }

    static {
        ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }

    static Class stringClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
