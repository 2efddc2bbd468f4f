/*
 * Converts a response struct with one string member, result, to and from SOAP-encoded XML.
 * initialize must run first, because it fetches the string serializer that both reading and
 * writing use. Reading looks at the struct's first child and passes a result element to that
 * string serializer. It then either sets the value on the new instance or, if the value is still
 * pending, links the instance to a builder so the value can be filled in later. Writing emits the
 * value as one unqualified result element.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_newData_ResponseStruct1_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");    // result
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs. It is looked up by the SOAP encoding style URI, the Java String
     * class and the XML Schema string type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Member index passed to registerWithMemberState, so the builder knows which member to set
     * once the value is resolved.
     */
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_type_newData_ResponseStruct1_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1 instance = new org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1();
        Object member = null;
        QueryWS_type_newData_ResponseStruct1_SOAPBuilder memberSOAPBuilder = null;
        javax.xml.namespace.QName elementName = null;
        boolean memberRegistered = false;
        
        // Moves from the struct's start tag to its first child, or to its end tag if the struct is
        // empty. In the empty case the START test fails and the instance is returned with result
        // still null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
                // A deserialization state here, not a String, means the value is not available
                // yet. The instance is tied to that state with index 0 and a builder, and the
                // method then returns the state in place of the instance.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (memberSOAPBuilder == null) {
                        memberSOAPBuilder = new QueryWS_type_newData_ResponseStruct1_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberSOAPBuilder);
                    memberRegistered = true;
                } else {
                    instance.setResult((String)member);
                }
                // Steps past the result element so the END check below finds the struct's closing
                // tag.
                reader.nextElementContent();
            } else {
                // A first child with any other name, including a namespaced result, is rejected
                // under the soap.unexpectedElementName key, which carries the expected and the
                // actual name.
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            }
        }
        // The reader must now be on the closing tag, so any second child after result makes
        // deserialization fail here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return memberRegistered ? (Object)state : (Object)instance;
    }
    
    /**
     * Writes no attributes. The cast only rejects an object of another type.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1 instance = (org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1)obj;        
    }
    
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1 instance = (org.alrivex.consumer.webservice.QueryWS_type_newData_ResponseStruct1)obj;        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * The body is empty, so the name of the element being read is not compared with
     * expectedElementName here.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedElementName) throws Exception {
    }
}
