/*
 * Converts a struct of two optional strings, String_1 and String_2, to and from SOAP-encoded XML
 * for the JAX-RPC runtime. initialize must run first, because both reading and writing go through
 * the string serializer that it fetches from the registry. Reading builds the struct from its
 * child elements in a fixed order. If the string serializer cannot resolve a member yet, that
 * member is handed to a builder, and the pending deserialization state is returned in place of the
 * struct. Writing emits the same two elements in the same order, so output produced here reads
 * back through doDeserialize.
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

public class QueryWS_data_elementsType_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable{
    
    /**
     * Child element names carry no namespace, so a String_1 element qualified with any namespace
     * fails the match in doDeserialize and is not read.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize. Serializing and deserializing both dereference it, so calling either
     * before initialize fails.
     */
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    /**
     * Member positions passed to registerWithMemberState; the builder uses them to tell which
     * field a deferred value belongs to.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    
    /**
     * Cache of the String class, filled on the first initialize and shared by every instance of
     * this serializer.
     */
    static Class stringClass;
    
    public QueryWS_data_elementsType_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType,
        boolean isNullable, String encodingStyle) {
            super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up the registry's serializer for java.lang.String under the SOAP encoding namespace
     * and the xsd:string type name.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
            Class clz;
            // Loads String by name once and reuses the cached Class on later calls.
            clz = (stringClass == null ?
                (stringClass = loadClass("java.lang.String")) :
                stringClass);
            stringSerializer =
                (CombinedSerializer) registry.getSerializer(
                    "http://schemas.xmlsoap.org/soap/encoding/",
                    clz,
                    STRING_TYPE_QNAME);
    }
    
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
            QueryWS_data_elementsType_RequestStruct instance =
                new QueryWS_data_elementsType_RequestStruct();
            Object member = null;
            QName elementName = null;
            QueryWS_data_elementsType_RequestStruct_SOAPBuilder builder = null;
            boolean noMembers = true;
            // Moves from the struct's start tag to its first child, or to its end tag when the
            // struct is empty.
            reader.nextElementContent();
            elementName = reader.getName();
            // String_1 is optional. If the current element is anything else, the reader stays
            // where it is and the String_2 check below tests the same element.
            if (reader.getState() == XMLReader.START &&
                elementName.equals(STRING_1_QNAME)) {
                    member = stringSerializer.deserialize(
                        STRING_1_QNAME, reader, context);
                    // A state object instead of a String means the value is not available yet, for
                    // example a reference to an element later in the message; the builder fills
                    // the field once it is.
                    if (member instanceof SOAPDeserializationState) {
                        // One builder is created lazily and shared by both members, so a struct
                        // with two deferred members registers both against the same builder.
                        if (builder == null)
                            builder = new QueryWS_data_elementsType_RequestStruct_SOAPBuilder();
                        state = registerWithMemberState(
                            instance, state, member, STRING_1_INDEX, builder);
                        noMembers = false;
                    } else {
                        instance.setString_1((String) member);
                    }
                    // Steps past the String_1 element to the next sibling or to the struct's end
                    // tag.
                    reader.nextElementContent();
            }
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START &&
                elementName.equals(STRING_2_QNAME)) {
                    member = stringSerializer.deserialize(
                        STRING_2_QNAME, reader, context);
                    if (member instanceof SOAPDeserializationState) {
                        if (builder == null)
                            builder = new QueryWS_data_elementsType_RequestStruct_SOAPBuilder();
                        state = registerWithMemberState(
                            instance, state, member, STRING_2_INDEX, builder);
                        noMembers = false;
                    } else {
                        instance.setString_2((String) member);
                    }
                    reader.nextElementContent();
            }
            // A leftover element, such as an unknown name or the two members in reverse order,
            // leaves the reader off the end tag, and this check throws.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // Example: both strings inline returns the filled struct. A deferred String_2 returns
            // the state instead, and the caller gets the struct later through it.
            return (noMembers ? instance : state);
    }
    
    /**
     * The struct has no XML attributes; the cast is the only work done here.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
            QueryWS_data_elementsType_RequestStruct sourceValue =
                (QueryWS_data_elementsType_RequestStruct) instance;
            
    }
    
    public void doSerializeInstance(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
            QueryWS_data_elementsType_RequestStruct sourceValue =
                (QueryWS_data_elementsType_RequestStruct) instance;
            
            // Passing null as the type name leaves type encoding to the string serializer.
            // String_1 must be written before String_2 to match the reading order.
            stringSerializer.serialize(
                sourceValue.getString_1(), STRING_1_QNAME, null, writer, context);
            
            stringSerializer.serialize(
                sourceValue.getString_2(), STRING_2_QNAME, null, writer, context);
            
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no catch block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
