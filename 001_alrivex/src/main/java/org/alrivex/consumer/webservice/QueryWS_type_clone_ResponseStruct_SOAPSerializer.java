/*
 * Reads and writes the clone response struct, whose single result string is SOAP-encoded through
 * the JAX-RPC runtime. initialize fetches the string serializer that both directions use, so it
 * must come before any other call. When the result value is still pending, doDeserialize registers
 * it with a SOAPBuilder under index 0 and returns the deserialization state. Otherwise it returns
 * the filled struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_type_clone_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Unqualified name of the only member element.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_type_clone_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Must run before serializing or deserializing, because the serializer field starts out
        // null. The String Class is loaded once into the static cache.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
            ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        QueryWS_type_clone_ResponseStruct instance = new QueryWS_type_clone_ResponseStruct();
        QueryWS_type_clone_ResponseStruct_SOAPBuilder builder = null;
        javax.xml.namespace.QName elementName;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // With no start tag, for instance in an empty struct, reading goes straight to the END
        // check and result stays null.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Any other element name here throws DeserializationException carrying both the
            // expected and the actual name.
            if (elementName.equals(ns1_result_QNAME)) {
                Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_clone_ResponseStruct_SOAPBuilder();
                    }
                    // value not available yet; the builder sets it once it is resolved
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                    // The later return then yields the state, so the caller waits for the builder
                    // to fill result.
                    isComplete = false;
                }
                else {
                    instance.setResult((java.lang.String)member);
                }
                // Moves past the result element so that only the struct's closing tag should
                // remain.
                reader.nextElementContent();
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            }
        }
        // A second element after result fails this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (isComplete) ? instance : state;
    }
    
    /**
     * Empty body, so no name check is made in this method.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName name) throws Exception {}
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // No attributes are written for this struct.
        QueryWS_type_clone_ResponseStruct instance = (QueryWS_type_clone_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        QueryWS_type_clone_ResponseStruct instance = (QueryWS_type_clone_ResponseStruct)obj;
        // Writes result under the same name that doDeserialize matches, keeping the two directions
        // symmetric.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns a missing class into an unchecked error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class stringClass;
}
