/*
 * Converts QueryWS_readonly_ResponseStruct to and from a SOAP-encoded struct holding one boolean
 * child element named result. initialize must run first to fetch the boolean serializer used in
 * both directions. Unlike the request serializers, this one never hands work to a builder: the
 * member is cast to Boolean at once, so the struct comes back complete.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_readonly_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    
    
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_readonly_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        
    }
       
    /**
     * Looks up the serializer for the primitive boolean type. Values still pass through it as
     * Boolean objects, as the cast in doDeserialize and the wrapping in doSerializeInstance show.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__boolean__boolean_Boolean_Serializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                boolean.class,
                ns2_boolean_TYPE_QNAME);
    }
    public Object doDeserialize(
                com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                com.sun.xml.rpc.streaming.XMLReader reader,
                com.sun.xml.rpc.encoding.SOAPDeserializationContext context
                ) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct instance = 
            new org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct();
        boolean isComplete = true;
        
        // The result element is optional. When no child is present, setResult is not called and
        // the struct keeps the result it was constructed with.
        reader.nextElementContent();
        javax.xml.namespace.QName elem = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START ) {
            // The request readers skip an unexpected name, but here any start element other than
            // result raises DeserializationException carrying both the expected name and the one
            // found.
            if (!elem.equals(ns1_result_QNAME))
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elem});
            Object member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context);
            // The member must be a non-null Boolean: any other type ends in ClassCastException,
            // and null ends in NullPointerException when unboxed.
            instance.setResult(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // isComplete is never cleared in this method, so the result is always instance.
        return ( isComplete )? (Object)instance: (Object)state;
    }
    public void doSerializeAttributes(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct)instance;
        
        
    }
    
    
    
    
    
    
    public void doSerializeInstance(Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct  
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_readonly_ResponseStruct)instance;
        
        // Wraps the primitive in a Boolean so the object-based serializer can write it under the
        // result name.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instanceValue.isResult()), ns1_result_QNAME, null, writer, context);
    }

    // element names are not checked for this type
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName) throws Exception {
    }
    
    
    
    

}
