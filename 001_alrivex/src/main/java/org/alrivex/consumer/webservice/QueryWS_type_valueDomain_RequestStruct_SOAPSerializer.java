/*
 * Converts a two-string request struct to and from SOAP-encoded XML. initialize gets the string
 * serializer from the registry and must be called first, because both directions depend on it.
 * doDeserialize reads String_1 and then String_2, each optional, and sets them on a new struct. A
 * value that is still pending is left to a request builder that sets it once resolved, and the
 * caller then gets the deserialization state instead of the struct. doSerializeInstance writes the
 * two elements in the same order.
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

public class QueryWS_type_valueDomain_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * These names have no namespace, so a child element in any namespace will not match them.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public QueryWS_type_valueDomain_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * The first call fills stringClass and later calls reuse it. The lookup uses the SOAP 1.1
     * encoding style.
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
        QueryWS_type_valueDomain_RequestStruct inst = new QueryWS_type_valueDomain_RequestStruct();
        QueryWS_type_valueDomain_RequestStruct_SOAPBuilder builder = null;
        boolean unregistered = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // A child with a different name is not consumed here. The reader stays where it is, so the
        // String_2 block can try to match it.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                java.lang.Object obj =
                    stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // The builder is created at most once and shared by both members, each registered
                // under its own index.
                if (obj instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_valueDomain_RequestStruct_SOAPBuilder();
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
                // Moves to the next sibling or to the closing tag of the struct.
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        // Example: if only String_2 is present, the first block is skipped, this block reads
        // String_2, and String_1 stays null.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_2_QNAME)) {
                java.lang.Object obj =
                    stringSerializer.deserialize(STRING_2_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_valueDomain_RequestStruct_SOAPBuilder();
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
        // Extra or unknown children fail here, because the reader has not reached the end tag yet.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The struct is returned only if both members were set inline. If even one member is
        // pending, the state is returned instead.
        if (unregistered) {
            return inst;
        } else {
            return state;
        }
    }

    /**
     * Writes no attributes. The cast throws ClassCastException for an object of the wrong type.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_valueDomain_RequestStruct instance = (QueryWS_type_valueDomain_RequestStruct) obj;
    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_type_valueDomain_RequestStruct instance = (QueryWS_type_valueDomain_RequestStruct) obj;
        // The elements are written with no explicit type name, String_1 first, which matches the
        // order they are read in.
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
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
