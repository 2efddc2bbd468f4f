/*
 * Converts the addObject request struct to and from SOAP-encoded XML as child elements String_1,
 * String_2 and String_3, all read and written through one string serializer. initialize has to run
 * before use, since it obtains that serializer from the type mapping registry. When reading, each
 * element may be absent but the present ones must keep that order. A member whose value is still
 * pending is registered with an addObject request builder, and the deserialization state is
 * returned instead of the struct. Writing always emits the three elements in order.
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

public class QueryWS_data_elements_addObject_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The empty namespace means only unqualified child elements match.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; earlier use throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    private static final javax.xml.namespace.QName ns1_String_3_QNAME = new javax.xml.namespace.QName("", "String_3");
    /**
     * These values are the member indexes registered with the builder and must agree with its
     * switch.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public QueryWS_data_elements_addObject_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the string serializer for SOAP encoding. The String class is resolved lazily and
        // kept in the static cache field.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (_class$java$lang$String == null ? (_class$java$lang$String = classForName("java.lang.String")) : _class$java$lang$String), ns2_string_TYPE_QNAME);
    }

    /**
     * Tests the current child against each name once, in order. Example: children String_1 then
     * String_3 set those two and leave String_2 unset, because the String_2 test fails without
     * advancing. Children String_3 then String_1 read String_3 only, leaving String_1 current, so
     * the END check rejects the input.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_elements_addObject_RequestStruct instance = new QueryWS_data_elements_addObject_RequestStruct();
        Object ret = instance;
        QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder memberBuilder = null;
        Object member = null;
        QName elementName;

        // Advances from the struct's start tag to its first child or its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // The value is not resolved yet, so it is deferred instead of set.
            if (member instanceof SOAPDeserializationState) {
                // Created lazily and reused for every pending member of this struct.
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder();
                }
                // After this, ret is the state, so the caller gets the pending state rather than
                // the partly filled instance.
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_1((String)member);
            }
            // Moves to the next sibling or the end tag before the next name test.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder();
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
                    memberBuilder = new QueryWS_data_elements_addObject_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_3_INDEX, memberBuilder);
                ret = state;
            } else {
                instance.setString_3((String)member);
            }
            reader.nextElementContent();
        }
        // Any unmatched or out-of-order child is still current here and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ret;
    }

    /**
     * No attributes are written; only the type cast runs.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addObject_RequestStruct instance = (QueryWS_data_elements_addObject_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_elements_addObject_RequestStruct instance = (QueryWS_data_elements_addObject_RequestStruct)obj;
        // The output order must match the order doDeserialize reads. No type QName is given.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }
    static Class _class$java$lang$String;

    /**
     * Reports a missing class as NoClassDefFoundError, an Error, instead of a checked exception.
     */
    static Class classForName(java.lang.String typeName) {
        try {
            return Class.forName(typeName);
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
