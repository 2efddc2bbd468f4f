/*
 * Converts the addData request struct to and from SOAP-encoded XML as child elements String_1 to
 * String_4, and one shared string serializer handles every member. initialize must run first,
 * because it fetches that string serializer from the type mapping registry and both directions use
 * it. On reading, each element is optional but must appear in that order. A value that is not
 * ready yet is handed to an addData request builder under its index, and the method then returns
 * the deserialization state in place of the struct. Writing emits all four elements in the same
 * fixed order.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_data_elements_addData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names have an empty namespace, so only unqualified child elements match them.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs, so a serialize or deserialize call before then throws
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    private static final javax.xml.namespace.QName ns1_String_3_QNAME = new javax.xml.namespace.QName("", "String_3");
    private static final javax.xml.namespace.QName ns1_String_4_QNAME = new javax.xml.namespace.QName("", "String_4");
    /**
     * These indexes go to registerWithMemberState and must equal the builder's indexes, because
     * the builder's setMember switches on the same values.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    private static final int mySTRING_4_INDEX = 3;

    public QueryWS_data_elements_addData_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for java.lang.String paired with the XML Schema string type
        // under SOAP encoding. The Class is loaded once and then cached in
        // _class$java$lang$String.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (_class$java$lang$String == null ? (_class$java$lang$String = classForName("java.lang.String")) : _class$java$lang$String), ns2_string_TYPE_QNAME);
    }

    /**
     * Builds the struct by testing the reader's current element against the four names in turn.
     * Example: with only String_2 and String_4 present, the first and third tests fail without
     * moving the reader, both values are read, and String_1 and String_3 stay unset. With String_2
     * before String_1, String_2 is read, String_1 then matches no later test, and the final END
     * check rejects it.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_elements_addData_RequestStruct instance = new QueryWS_data_elements_addData_RequestStruct();
        Object ret = instance;
        QueryWS_data_elements_addData_RequestStruct_SOAPBuilder memberBuilder = null;
        Object member = null;
        QName elementName;

        // Moves from the struct's start tag to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState here means the string value is not available yet, so it
            // cannot be set on the instance now.
            if (member instanceof SOAPDeserializationState) {
                // One builder serves all members of this struct and is created only when the first
                // pending member appears.
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addData_RequestStruct_SOAPBuilder();
                }
                // The returned state replaces ret, so the caller receives the pending state
                // instead of the partly filled instance.
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_1((String)member);
            }
            // Steps past the member's end tag to the next sibling or to the struct's end tag,
            // ready for the next name test.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_2((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_3_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_3_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_3((String)member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_4_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_4_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_4((String)member);
            }
            reader.nextElementContent();
        }
        // A child that matched no name in its turn is still current here, so it fails this END
        // check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ret;
    }

    /**
     * Writes no attributes; the cast only enforces the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addData_RequestStruct instance = (QueryWS_data_elements_addData_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addData_RequestStruct instance = (QueryWS_data_elements_addData_RequestStruct)obj;
        // The call order fixes the element order in the output and must match the order
        // doDeserialize tests. No type QName is passed for any element.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_4(), ns1_String_4_QNAME, null, writer, context);
    }
    static Class _class$java$lang$String;

    /**
     * Turns a missing class into NoClassDefFoundError, so the failure surfaces as an Error instead
     * of a checked exception.
     */
    static Class classForName(java.lang.String typeName) {
        try {
            return Class.forName(typeName);
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
