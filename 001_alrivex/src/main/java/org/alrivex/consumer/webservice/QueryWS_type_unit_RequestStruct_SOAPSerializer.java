/*
 * Maps a two-string request struct to and from SOAP-encoded XML. initialize gets the shared string
 * serializer from the type mapping registry. It must run before any other call, since both
 * directions go through that field. doDeserialize reads an optional String_1 child, then an
 * optional String_2 child, and sets each on a fresh struct; when a value is still pending, it
 * registers a builder that fills that member in later. doSerializeInstance writes the same two
 * elements in the same order, so its output reads back through doDeserialize.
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

public class QueryWS_type_unit_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Member element names have no namespace, so only unqualified child elements match them.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public QueryWS_type_unit_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the serializer for java.lang.String under the SOAP 1.1 encoding style. stringClass
     * is resolved on the first call and reused by later calls.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                (stringClass == null) ? 
                        (stringClass =
                            classForName("java.lang.String")) : stringClass,
                STRING_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_type_unit_RequestStruct inst = new QueryWS_type_unit_RequestStruct();
        QueryWS_type_unit_RequestStruct_SOAPBuilder builder = null;
        boolean unregistered = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // A member block is entered only when the reader is on a start tag with the matching name.
        // Otherwise the reader stays where it is for the next block, so a missing String_1 leaves
        // that field null and String_2 is still read.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                java.lang.Object obj =
                    stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // Getting a SOAPDeserializationState instead of a String means the value is not
                // available yet. registerWithMemberState ties the builder to STRING_1_INDEX so
                // that setMember fills the field later, and the method then returns that state
                // instead of the struct.
                if (obj instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_unit_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            inst,
                            state,
                            obj,
                            STRING_1_INDEX,
                            builder);
                    unregistered = false;
                } else {
                    inst.setString_1((java.lang.String) obj);
                }
                // Moves past the element just read so that the next block sees the following
                // sibling.
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_2_QNAME)) {
                java.lang.Object obj =
                    stringSerializer.deserialize(STRING_2_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_unit_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            inst,
                            state,
                            obj,
                            STRING_2_INDEX,
                            builder);
                    unregistered = false;
                } else {
                    inst.setString_2((java.lang.String) obj);
                }
                reader.nextElementContent();
            }
        }
        // Any leftover child fails here. For example, if String_2 comes before String_1, the
        // second block reads String_2, and String_1 is then still on a start tag instead of the
        // end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: if String_1 is pending but String_2 arrives inline, unregistered is false, so
        // the caller gets the state, which completes the struct once String_1 resolves.
        if (unregistered) {
            return inst;
        } else {
            return state;
        }
    }

    /**
     * Writes no attributes. The cast throws ClassCastException at once when given an object of
     * another type.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_unit_RequestStruct instance = (QueryWS_type_unit_RequestStruct) obj;
    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_unit_RequestStruct instance = (QueryWS_type_unit_RequestStruct) obj;
        // Writes String_1 and then String_2 with no explicit type name, which is the order
        // doDeserialize expects.
        stringSerializer.serialize(
            instance.getString_1(),
            STRING_1_QNAME,
            null,
            writer,
            context);
        stringSerializer.serialize(
            instance.getString_2(),
            STRING_2_QNAME,
            null,
            writer,
            context);
    }

    static Class stringClass;
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers of
     * initialize never deal with a checked ClassNotFoundException.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
