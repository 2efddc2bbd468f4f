/*
 * Converts a getByKey request struct to and from SOAP-encoded XML as three string child elements,
 * String_1, String_2 and String_3, in that order. initialize must run first to fetch the string
 * serializer, which handles every member in both directions. Reading checks each expected name in
 * turn and leaves a member unset when its element is absent. A member whose value is still pending
 * is handed to a builder, and the deserialization state is returned in place of the struct.
 * Writing emits the three members in the same fixed order.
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

public class QueryWS_data_getByKey_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names are unqualified, with an empty namespace, so they match plain String_1,
     * String_2 and String_3 tags.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One serializer serves all three members; it is null until initialize runs.
     */
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    private static final QName STRING_3_QNAME = new QName("", "String_3");

    public QueryWS_data_getByKey_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is loaded by name on first use and cached in stringClass.
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                ((stringClass == null)
                    ? (stringClass = class$("java.lang.String"))
                    : stringClass),
                STRING_TYPE_QNAME);
    }
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_getByKey_RequestStruct instance =
            new QueryWS_data_getByKey_RequestStruct();
        // multi-ref requires deferred member builders
        QueryWS_data_getByKey_RequestStruct_SOAPBuilder builder = null;
        // determines whether any deferred members are encountered
        boolean deferred = false;
        Object member;
        QName elementName;
        // advance to next element
        reader.nextElementContent();
        // Each member check reads the current name and state without advancing, so a missing
        // member leaves the reader on the next element for the following check.
        elementName = reader.getName();
        // attempt to deserialize member
        if (reader.getState() == XMLReader.START) {
        // Example: if the body holds only String_2, this test fails, String_1 stays null, and the
        // String_2 block below consumes the element.
        if (elementName.equals(STRING_1_QNAME)) {
                member =
                    stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // Pending value: the builder is created once and reused for later members, and
                // registration uses index 0, matching STRING_1_INDEX.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null)
                        builder = new QueryWS_data_getByKey_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(
                        instance,
                        state,
                        member,
                        0,
                        builder);
                    deferred = true;
                }
                else {
                     instance.setString_1((String) member);
                }
                // advance to next element
                reader.nextElementContent();
            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // String_2 registers under index 1, so a pending value reaches setString_2 through the
            // builder.
            if (elementName.equals(STRING_2_QNAME)) {
                member =
                    stringSerializer.deserialize(STRING_2_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null)
                        builder = new QueryWS_data_getByKey_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(
                        instance,
                        state,
                        member,
                        1,
                        builder);
                    deferred = true;
                }
                else {
                     instance.setString_2((String) member);
                }
                // advance to next element
                reader.nextElementContent();
            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_3_QNAME)) {
                member =
                    stringSerializer.deserialize(STRING_3_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null)
                        builder = new QueryWS_data_getByKey_RequestStruct_SOAPBuilder();
                    state = registerWithMemberState(
                        instance,
                        state,
                        member,
                        2,
                        builder);
                    deferred = true;
                }
                else {
                     instance.setString_3((String) member);
                }
                // advance to next element
                reader.nextElementContent();
            }
        }
        // Any element left unconsumed, such as an unknown name or a String_1 appearing after
        // String_2, keeps the reader from its closing state and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // with at least one deferred component the state is returned instead of the instance
        return deferred ? state : instance;
    }
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Only the cast happens here, so the struct gets no XML attributes; an object of the wrong
        // type fails with ClassCastException.
        QueryWS_data_getByKey_RequestStruct instance =
            (QueryWS_data_getByKey_RequestStruct) obj;
    }
    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_getByKey_RequestStruct instance_m =
            (QueryWS_data_getByKey_RequestStruct) instance;
        // Members are written in the order the reader expects; any other order would leave
        // elements unconsumed when doDeserialize reads them back.
        stringSerializer.serialize(
            (String) instance_m.getString_1(),
            STRING_1_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            (String) instance_m.getString_2(),
            STRING_2_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            (String) instance_m.getString_3(),
            STRING_3_QNAME,
            null,
            writer,
            context);
    }
    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static Class stringClass;
    /**
     * These indices match the literals passed to registerWithMemberState and the builder's own
     * index constants.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
}
