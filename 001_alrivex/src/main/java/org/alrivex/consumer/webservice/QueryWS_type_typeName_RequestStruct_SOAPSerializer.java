/*
 * Converts a request struct of two strings, String_1 followed by String_2, to and from
 * SOAP-encoded XML. initialize must run before either direction, because it supplies the string
 * serializer both use. Reading tests the children in that fixed order, and either one may be
 * absent. If any value is still pending, the method returns the deserialization state in place of
 * the struct, and a shared builder records which member to fill. Writing calls the string
 * serializer for String_1 and then for String_2.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_typeName_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");    // String_1
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize assigns it. Both doDeserialize and doSerializeInstance call through
     * it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");    // String_2
    /**
     * Indices 0 and 1 tell the builder which setter receives a deferred value. They must match the
     * cases in QueryWS_type_typeName_RequestStruct_SOAPBuilder.setMember.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_type_typeName_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);    }
    
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct();
        Object member = null;
        QueryWS_type_typeName_RequestStruct_SOAPBuilder memberSOAPBuilder = null;
        javax.xml.namespace.QName elementName = null;
        // Becomes true as soon as either member is pending. After that the state object, not the
        // struct, is returned.
        boolean memberRegistered = false;
        
        reader.nextElementContent();
        elementName = reader.getName();
        // If the first child is not String_1, nothing is consumed, and the same element is tested
        // against String_2 below.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (memberSOAPBuilder == null) {
                        // One builder serves both members. The null check creates it only for the
                        // first pending member.
                        memberSOAPBuilder = new QueryWS_type_typeName_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberSOAPBuilder);
                    memberRegistered = true;
                } else {
                    instance.setString_1((String)member);
                }
                // Moves past String_1 to the next child or to the end tag.
                reader.nextElementContent();
            }
        }
        // The name is read again because the reader may have moved past String_1. If it has not,
        // this is still the first child.
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Example: a struct holding only String_2 skips the block above and is read here,
            // leaving String_1 null. An unknown child matches neither name and is never consumed.
            if (elementName.equals(ns1_String_2_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (memberSOAPBuilder == null) {
                        memberSOAPBuilder = new QueryWS_type_typeName_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberSOAPBuilder);
                    memberRegistered = true;
                } else {
                    instance.setString_2((String)member);
                }
                reader.nextElementContent();
            }
        }
        // The reader must be on the end tag here. An unknown child, or String_1 appearing after
        // String_2, leaves the reader on a start tag, so the struct is rejected.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return memberRegistered ? (Object)state : (Object)instance;
    }
    
    /**
     * Writes no attributes. The cast only rejects an object of another type.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct)obj;        
    }
    
    /**
     * Writes String_1 before String_2, the order that doDeserialize expects.
     */
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_type_typeName_RequestStruct)obj;        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
}
