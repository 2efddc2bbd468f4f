/*
 * Converts the two-string request struct to and from SOAP-encoded XML. initialize must run before
 * any use, because it fetches the string serializer that both directions rely on. Writing emits
 * String_1 then String_2. Reading accepts them in that order with each one optional, and it turns
 * a value that is not yet available into a deferred member that a shared builder sets later.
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

public class QueryWS_type_newData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_type_newData_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for java.lang.String under the SOAP encoding style and the
        // schema string type, loading and caching the class on the first call.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_type_newData_RequestStruct instance = new QueryWS_type_newData_RequestStruct();
        QueryWS_type_newData_RequestStruct_SOAPBuilder builder = null;
        // Stays true until a member is deferred, and it decides whether the struct or the
        // deserialization state is returned.
        boolean ptHasNoDeferredParts = true;
        Object member;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();

        // Skipped when the state is not 1 or the name differs. A missing String_1 then stays null,
        // and the same element is tested as String_2.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);

            // A deferred value registers the struct and builder under index 0. The builder is
            // created once and reused if String_2 is also deferred.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_newData_RequestStruct_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                ptHasNoDeferredParts = false;
            } else {
                instance.setString_1((String) member);
            }

            // Advancing here lets the String_2 check see the following element.
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == 1 &&
            elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);

            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_newData_RequestStruct_SOAPBuilder();
                }

                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                ptHasNoDeferredParts = false;
            } else {
                instance.setString_2((String) member);
            }

            reader.nextElementContent();
        }

        // An unknown or reordered element is never consumed, so the reader is not at state 2 and
        // this check fails.
        XMLReaderUtil.verifyReaderState(reader, 2);
        // Example: if String_1 is read directly and String_2 is deferred, the struct already holds
        // String_1 but the state is returned. The builder later sets index 1.
        Object returnState = ptHasNoDeferredParts ? instance : state;

        return returnState;
    }

    public void doSerializeAttributes(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_newData_RequestStruct instance = (QueryWS_type_newData_RequestStruct) obj0;
    }

    public void doSerializeInstance(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_newData_RequestStruct instance = (QueryWS_type_newData_RequestStruct) obj0;
        // This write order must match the read order in doDeserialize.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(),
                                                                       ns1_String_1_QNAME,
                                                                       null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(),
                                                                       ns1_String_2_QNAME,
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
