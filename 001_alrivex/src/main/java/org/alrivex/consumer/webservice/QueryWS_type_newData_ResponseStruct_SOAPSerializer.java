/*
 * Reads and writes a response struct that holds a single string, result, in SOAP-encoded XML.
 * initialize supplies the string serializer and must run before any read or write, because both
 * use it. On reading, an empty struct gives an instance with result null, and a result child is
 * decoded at once or deferred through a builder. Any other child causes an exception. On writing,
 * the value is emitted under an unqualified result element.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_newData_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");    // result
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Assigned only by initialize. Until then it is null, and any serialize or deserialize call
     * would dereference null.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Index 0 identifies result to the builder when registerWithMemberState defers the value.
     */
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_type_newData_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct instance = new org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct();
        Object member = null;
        QueryWS_type_newData_ResponseStruct_SOAPBuilder memberSOAPBuilder = null;
        javax.xml.namespace.QName elementName = null;
        boolean memberRegistered = false;
        
        // Advances to the first child, or to the end tag when there is none. An end tag skips the
        // block below and leaves result null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
                // If the string serializer hands back a deserialization state, the value is still
                // pending. The struct, index 0 and a new builder are registered with it, and the
                // returned state replaces the instance as this method's result.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (memberSOAPBuilder == null) {
                        memberSOAPBuilder = new QueryWS_type_newData_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberSOAPBuilder);
                    memberRegistered = true;
                } else {
                    instance.setResult((String)member);
                }
                // Moves past the result element so that only the closing tag should remain.
                reader.nextElementContent();
            } else {
                // Rejects a first child whose name is not exactly result in the empty namespace,
                // reporting both the expected and the found name.
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            }
        }
        // Fails unless the reader is on the struct's end tag, so at most one child is accepted.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return memberRegistered ? (Object)state : (Object)instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct)obj;        
    }
    
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct)obj;        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Empty override, so the current element's name is accepted without checking it against
     * expectedElementName.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedElementName) throws Exception {
    }
}
