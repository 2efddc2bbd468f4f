/*
 * Converts the single-member response struct QueryWS_type_childrentypes_remove_ResponseStruct to
 * and from SOAP-encoded XML through the JAX-RPC encoding runtime. initialize must run first,
 * because it fetches the string serializer that both doDeserialize and doSerializeInstance use for
 * the "result" element. When reading, a value that is not yet resolved goes to a SOAPBuilder
 * together with its member index. In that case the method returns the pending deserialization
 * state instead of the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_type_childrentypes_remove_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name of the only member, in no namespace. It is used both to match the incoming
     * element and to name the element that is written.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Member index passed to registerWithMemberState. It must equal the index that the matching
     * SOAPBuilder switches on in setMember.
     */
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_type_childrentypes_remove_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the string serializer once per serializer instance. Until this runs the field
        // is null, so any serialize or deserialize call fails. The String Class object is loaded
        // lazily into the shared static cache on first use.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
            ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        QueryWS_type_childrentypes_remove_ResponseStruct instance = new QueryWS_type_childrentypes_remove_ResponseStruct();
        QueryWS_type_childrentypes_remove_ResponseStruct_SOAPBuilder builder = null;
        javax.xml.namespace.QName elementName;
        boolean isComplete = true;
        // Moves into the struct's content, so the reader sits either on the result start tag or,
        // for an empty struct, on the struct's end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty struct skips this block and returns an instance whose result stays null. A
        // start tag with any other name is rejected below.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_type_childrentypes_remove_ResponseStruct_SOAPBuilder();
                    }
                    // value not available yet; the builder sets it once it is resolved
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                    // Marks the struct as pending, so the state is returned instead of the
                    // instance.
                    isComplete = false;
                }
                else {
                    instance.setResult((java.lang.String)member);
                }
                // Steps past the member so that the END check below sees the struct's closing tag.
                reader.nextElementContent();
            }
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            }
        }
        // Any further element after result leaves the reader off END, so this check fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // For example, a reference whose target has not been read yet gives the state, while a
        // plain string value gives the filled instance.
        return (isComplete) ? instance : state;
    }
    
    /**
     * Empty override, so the element name passed in is accepted without any check here.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName name) throws Exception {}
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only enforces the struct type.
        QueryWS_type_childrentypes_remove_ResponseStruct instance = (QueryWS_type_childrentypes_remove_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        QueryWS_type_childrentypes_remove_ResponseStruct instance = (QueryWS_type_childrentypes_remove_ResponseStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * catch block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static cache shared by all instances of this serializer, filled on the first initialize
     * call.
     */
    static Class stringClass;
}
