/*
 * Converts a three-string request object to and from SOAP-encoded XML. initialize fetches the
 * string serializer from the type registry and must run before any other call, because both
 * directions use that field. doDeserialize reads the optional children String_1, String_2 and
 * String_3, in that fixed order, into a new request object. doSerializeInstance writes the same
 * three elements in the same order. When a member's value is not complete yet, the object is
 * registered with the deserialization state and a builder, which sets that member later by its
 * index.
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

public class QueryWS_data_setValue_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Child element names carry an empty namespace, so only unqualified String_1, String_2 and
     * String_3 elements match while reading.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    /**
     * Member indices passed to registerWithMemberState; the builder uses the same numbers to pick
     * the setter for a late value.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;

    public QueryWS_data_setValue_RequestStruct_SOAPSerializer(QName qName, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(qName, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the serializer registered for java.lang.String under the SOAP encoding style and
     * the xsd:string type; the class object is loaded once and then cached in stringClass.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_setValue_RequestStruct instance = new QueryWS_data_setValue_RequestStruct();
        Object member = null;
        // Stays true while every member is read directly; once any member is deferred it turns
        // false, and the method returns the deserialization state instead of the object.
        boolean issued = true;
        QueryWS_data_setValue_RequestStruct_SOAPBuilder builder = null;
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Each member is optional but must come in order. For children String_1, String_3: this
        // block sets String_1, the String_2 block is skipped because the name differs, the
        // String_3 block sets String_3, and the reader ends on the closing tag. For String_1,
        // String_3, String_2 the leftover String_2 start tag makes the final END check throw.
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_String_1_QNAME)) {
            Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState result means the string is not complete yet; the builder
            // is created once and shared by every deferred member of this object.
            if (obj instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_setValue_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, obj, mySTRING_1_INDEX, builder);
                issued = false;
            } else {
                member = obj;
                instance.setString_1((String)member);
                member = null;
            }
            // Steps past the member just read so the next block sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_String_2_QNAME)) {
            Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_setValue_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, obj, mySTRING_2_INDEX, builder);
                issued = false;
            } else {
                member = obj;
                instance.setString_2((String)member);
                member = null;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_String_3_QNAME)) {
            Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_setValue_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, obj, mySTRING_3_INDEX, builder);
                issued = false;
            } else {
                member = obj;
                instance.setString_3((String)member);
                member = null;
            }
            reader.nextElementContent();
        }
        // Any child that no block matched, whether unknown or out of order, leaves the reader on a
        // start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ((issued) ? (Object)instance : (Object)state);
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValue_RequestStruct instance = (QueryWS_data_setValue_RequestStruct)obj;
    }

    /**
     * Writes the members as child elements in the order the reader expects, passing no explicit
     * type name.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValue_RequestStruct instance = (QueryWS_data_setValue_RequestStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }

    static Class stringClass;

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original message, so the
     * lookup in initialize fails with an unchecked error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
