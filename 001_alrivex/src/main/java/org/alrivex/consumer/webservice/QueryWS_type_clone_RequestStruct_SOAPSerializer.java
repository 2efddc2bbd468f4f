/*
 * Converts the two-string clone request struct to and from SOAP-encoded XML through the JAX-RPC
 * encoding runtime. initialize must run before use, since it supplies the string serializer that
 * both directions use for each member. doSerializeInstance writes String_1 then String_2, and
 * doDeserialize reads them in that same order. A member whose value is not resolved yet is
 * registered with a SOAPBuilder by index, and the pending state is returned in place of the
 * struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_type_clone_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Member element names carry no namespace and must match exactly when reading.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * Indices passed to registerWithMemberState. They must match the cases in the SOAPBuilder's
     * setMember.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_type_clone_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the string serializer under the SOAP encoding style. The String Class object is
        // cached in the static stringClass on first use.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
            ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        QueryWS_type_clone_RequestStruct instance = new QueryWS_type_clone_RequestStruct();
        QueryWS_type_clone_RequestStruct_SOAPBuilder builder = null;
        javax.xml.namespace.QName elementName;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // A missing or differently named element is not an error here: String_1 is simply left
        // null and reading moves on to the String_2 check.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_clone_RequestStruct_SOAPBuilder();
                }
                // value not available yet; the builder sets it once it is resolved
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                // Any deferred member makes the method return the state rather than the instance.
                isComplete = false;
            }
            else {
                instance.setString_1((java.lang.String)member);
            }
            // Advances to the next sibling so the String_2 check sees its start tag.
            reader.nextElementContent();
        }
        // The name is read again because the reader may have moved past String_1.
        elementName = reader.getName();
        // Order matters. If String_2 comes before String_1, the first check fails, this one reads
        // String_2, and the later String_1 is left unread.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_type_clone_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                isComplete = false;
            }
            else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        // An unknown element, an out-of-order String_1, or any extra element leaves the reader on
        // a start tag, so this END check fails. For example, String_1, then String_2, then the
        // closing tag reads both members and passes.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (isComplete) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only enforces the struct type.
        QueryWS_type_clone_RequestStruct instance = (QueryWS_type_clone_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        QueryWS_type_clone_RequestStruct instance = (QueryWS_type_clone_RequestStruct)obj;
        // Emitted in the order doDeserialize expects. If these two lines were swapped, every
        // struct would read back with the out-of-order failure described above.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class stringClass;
}
