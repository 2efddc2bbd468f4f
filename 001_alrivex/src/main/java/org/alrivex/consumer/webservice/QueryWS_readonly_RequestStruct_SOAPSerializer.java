/*
 * Converts QueryWS_readonly_RequestStruct to and from a SOAP-encoded struct with two optional
 * string child elements, String_1 then String_2. initialize must run before either direction,
 * since it looks up the string serializer that both directions share. Reading builds the struct
 * directly when every value arrives at once. When a member comes back as a pending deserialization
 * state, the struct is registered with QueryWS_readonly_RequestStruct_SOAPBuilder under that
 * member's index and the state is returned in its place. Writing emits the members in the same
 * fixed order the reader expects.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_readonly_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    
    /**
     * Element names use the empty namespace, and incoming names must equal these exactly to be
     * read as members.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    
    
    /**
     * These indexes mean the same as in QueryWS_readonly_RequestStruct_SOAPBuilder.setMember: 0 is
     * String_1 and 1 is String_2.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_readonly_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        
        
    }
       
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the SOAP-encoding serializer for java.lang.String; the Class object is loaded on
        // first use and cached in stringClass.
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
        org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct instance = 
            new org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct();
        QueryWS_readonly_RequestStruct_SOAPBuilder builder = null;
        Object member = null;
        boolean isComplete = true;
        
        // Moves to the first child. Each member is optional, so an absent element is skipped and
        // that field stays unset.
        reader.nextElementContent();
        javax.xml.namespace.QName elem = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elem.equals(ns1_String_1_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            
            // A pending state means the value is not available yet. One builder is created lazily
            // and reused for both members, and clearing isComplete makes the method return the
            // state.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = (QueryWS_readonly_RequestStruct_SOAPBuilder)
                        new QueryWS_readonly_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else
                instance.setString_1((java.lang.String)member);
            reader.nextElementContent();
        } 
        // String_2 is looked for only after String_1, so reversed or unknown elements leave the
        // reader short of END, and the END check below rejects them.
        elem = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
            && elem.equals(ns1_String_2_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) {
                    builder = (QueryWS_readonly_RequestStruct_SOAPBuilder )
                        new QueryWS_readonly_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                isComplete = false;
            } else
                instance.setString_2((java.lang.String)member);
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Example: if String_1 is read directly and String_2 is pending, the instance holds
        // String_1, the caller gets state, and the builder later sets String_2 at index 1.
        return ( isComplete )? (Object)instance: (Object)state;
    }
    public void doSerializeAttributes(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only rejects an object of another type.
        org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct)instance;
        
        
    }
    
    
    
    
    
    
    public void doSerializeInstance(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_readonly_RequestStruct)instance;
        
        // This order must match doDeserialize, which accepts String_1 only before String_2.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(((java.lang.String )instanceValue.getString_1()), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(((java.lang.String )instanceValue.getString_2()), ns1_String_2_QNAME, null, writer, context);
    }

    
    
    
    
    
    static Class stringClass;
    /**
     * Turns a missing class into NoClassDefFoundError, so the lookup in initialize fails with an
     * Error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
