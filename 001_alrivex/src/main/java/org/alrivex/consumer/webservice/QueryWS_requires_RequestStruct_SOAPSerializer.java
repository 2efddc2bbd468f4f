/*
 * Reads and writes QueryWS_requires_RequestStruct as a SOAP-encoded struct whose optional children
 * String_1 and String_2 appear in that order. initialize must run first, because both directions
 * use the string serializer it fetches. When a child comes back as a pending deserialization
 * state, the struct is registered with QueryWS_requires_RequestStruct_SOAPBuilder under that
 * child's index and the state is returned to the caller instead of the struct. Writing always
 * emits String_1 and then String_2, matching what the reader accepts.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_requires_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    
    /**
     * Unqualified element names; a child is taken as a member only if its name equals one of these
     * exactly.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    
    
    /**
     * These indexes tie each child to its field in
     * QueryWS_requires_RequestStruct_SOAPBuilder.setMember.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_requires_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        
        
    }
       
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Obtains the SOAP-encoding string serializer, loading the String class on first use and
        // caching it in stringClass.
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass),
                ns2_string_TYPE_QNAME);
    }
    public Object doDeserialize(
                com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                com.sun.xml.rpc.streaming.XMLReader reader,
                com.sun.xml.rpc.encoding.SOAPDeserializationContext context
                ) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct instance = 
            new org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct();
        QueryWS_requires_RequestStruct_SOAPBuilder builder = null;
        Object member = null;
        boolean isComplete = true;
        
        // Moves to the first child. Both members are optional, so a missing element leaves its
        // field unset.
        reader.nextElementContent();
        javax.xml.namespace.QName elem = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elem.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            
            // For a pending value, a single builder is created on first need and shared by both
            // members, and isComplete is cleared so the state is returned.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = (QueryWS_requires_RequestStruct_SOAPBuilder)
                        new QueryWS_requires_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else
                instance.setString_1((java.lang.String)member);
            reader.nextElementContent();
        } 
        // The second member is accepted only after the first, so an out-of-order or unknown child
        // leaves the reader short of END and fails the check below.
        elem = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
            && elem.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = (QueryWS_requires_RequestStruct_SOAPBuilder )
                        new QueryWS_requires_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                isComplete = false;
            } else
                instance.setString_2((java.lang.String)member);
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Example: if String_1 is pending and String_2 is read directly, the instance holds
        // String_2, the caller receives state, and the builder fills String_1 at index 0 later.
        return ( isComplete )? (Object)instance: (Object)state;
    }
    public void doSerializeAttributes(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only rejects an instance of another type.
        org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct)instance;
        
        
    }
    
    
    
    
    
    
    public void doSerializeInstance(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_requires_RequestStruct)instance;
        
        // Must keep the order doDeserialize expects, String_1 before String_2.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(((java.lang.String )instanceValue.getString_1()), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(((java.lang.String )instanceValue.getString_2()), ns1_String_2_QNAME, null, writer, context);
    }

    
    
    
    
    
    static Class stringClass;
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, so a missing class surfaces as an
     * Error during initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
