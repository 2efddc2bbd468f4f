/*
 * Converts QueryWS_affectedBy_RequestStruct to and from SOAP-encoded XML as two unqualified child
 * elements, String_1 then String_2. Both are handled by one string serializer fetched in
 * initialize, which must run before any other call. Reading fills a new struct directly. A member
 * that cannot be completed yet is handed to QueryWS_affectedBy_RequestStruct_SOAPBuilder, and the
 * deserialization state is returned instead of the struct.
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

public class QueryWS_affectedBy_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * The empty namespace makes the member elements unqualified, so they only match when they
     * appear without a namespace.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");

    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_affectedBy_RequestStruct_SOAPSerializer(QName ns1_QueryRequest_QNAME, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(ns1_QueryRequest_QNAME, encodeType, isNullable, encodingStyle);
    }

    /**
     * Resolves the serializer for java.lang.String with the XML Schema string type under the SOAP
     * encoding namespace. class$java$lang$String caches the Class after the first call.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (class$java$lang$String == null ) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    }

    /**
     * Each member is optional, but the order is fixed: String_1 only matches before String_2, and
     * a missing member stays null. One builder is shared by both members, and it is created only
     * when the first deferred value appears.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_affectedBy_RequestStruct instance = new QueryWS_affectedBy_RequestStruct();
        QueryWS_affectedBy_RequestStruct_SOAPBuilder myState_builder = null;
        Object myState_tmp = null;

        boolean gotInstance = true;

        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            myState_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (myState_tmp instanceof SOAPDeserializationState) {
                if (myState_builder == null) {
                    myState_builder = new QueryWS_affectedBy_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, myState_tmp, mySTRING_1_INDEX, myState_builder);
                gotInstance = false;
            } else {
                instance.setString_1((java.lang.String)myState_tmp);
            }

            // Advancing here leaves the reader on the next sibling or on the struct's end tag,
            // ready for the next check.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            myState_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (myState_tmp instanceof SOAPDeserializationState) {
                if (myState_builder == null) {
                    myState_builder = new QueryWS_affectedBy_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, myState_tmp, mySTRING_2_INDEX, myState_builder);
                gotInstance = false;
            } else {
                instance.setString_2((java.lang.String)myState_tmp);
            }

            reader.nextElementContent();
        }

        // Anything other than String_1 then String_2 leaves the reader off END, and this check
        // throws. For example, if String_2 comes before String_1, String_2 is read by the second
        // test and the reader is then left on String_1's start tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // For example, if String_1 is deferred and String_2 is read at once, String_2 is already
        // set on the instance but the state is returned. The builder then fills in String_1 later.
        return gotInstance ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affectedBy_RequestStruct instance2 = (org.alrivex.consumer.webservice.QueryWS_affectedBy_RequestStruct)instance;
    }
    /**
     * Both members are always written, in the order doDeserialize expects, through the same string
     * serializer.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affectedBy_RequestStruct instance2 = (org.alrivex.consumer.webservice.QueryWS_affectedBy_RequestStruct)instance;

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance2.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance2.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name, converting ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$java$lang$String;
}
