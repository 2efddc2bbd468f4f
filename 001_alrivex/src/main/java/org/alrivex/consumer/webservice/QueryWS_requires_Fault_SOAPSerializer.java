/*
 * Reads and writes the detail part of a SOAP fault for QueryWS, turning a ConsumerException detail
 * entry into an org.alrivex.consumer.api.ConsumerException and back. initialize must run before
 * either direction: it sets up the base class, then looks up the ConsumerException serializer.
 * Reading goes through that serializer, and writing goes through its innermost serializer. A
 * detail value that is not yet available is registered with QueryWS_requires_Fault_SOAPBuilder at
 * index 0, and the pending state is returned in place of the exception. Empty or other details go
 * to the base class's generic handling.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SerializationException;

/**
 * A fault serializer that maps the detail entry ConsumerException to
 * org.alrivex.consumer.api.ConsumerException.
 */
public class QueryWS_requires_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    
    /**
     * The detail element name uses the service namespace, while the type name below uses a
     * separate type namespace.
     */
    private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ConsumerException");
    private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME = 
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    
    public QueryWS_requires_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
        
        
    }
    
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) 
        throws Exception {
        
        super.initialize(registry);
        
        // Loads the ConsumerException class once and caches it in consumerExceptionClass; a
        // missing class ends in NoClassDefFoundError from classForName.
        ns2_myConsumerException_InterfaceSOAPSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                ((consumerExceptionClass == null) ? (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass),
                ns2_ConsumerException_TYPE_QNAME);
        // The innermost serializer is kept for writing in serializeDetail, while reading uses the
        // outer one fetched above.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = 
            ns2_myConsumerException_InterfaceSOAPSerializer.
            getInnermostSerializer();
    }
        
    protected Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
        com.sun.xml.rpc.streaming.XMLReader reader, 
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        
        boolean isComplete = true;
        Object member = null;
        Object ns1_ConsumerException = null;
        Object instanceObject = null;
        
        // An empty detail, whose next event is already END, goes to the base class's two-argument
        // deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        } else {
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        }
        
        javax.xml.namespace.QName elementName = reader.getName();
        getType(reader);
                
        // if not a ConsumerException element, fall back to the generic detail
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            member = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
            
            // A pending value registers the fault info with a new builder at index 0, and the
            // method then returns that state instead of the exception.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                
                state = registerWithMemberState(instance, state, member, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, (QueryWS_requires_Fault_SOAPBuilder)new QueryWS_requires_Fault_SOAPBuilder());
                
                isComplete = false;
            }
            else
                ns1_ConsumerException = member;
            reader.nextElementContent();
            // Only the first detail entry is decoded; any later entries are skipped so that the
            // reader ends on the detail END.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            instanceObject = ( isComplete ) ? ns1_ConsumerException : state;
            
        } else {
            // Any other first entry is left to the base class's generic detail reading.
            instanceObject = deserializeDetail(reader, context);
        }
        
        return instanceObject;
        
    }
    protected void serializeDetail(Object member, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        
        // A null detail is rejected with SerializationException before anything is written.
        if (member == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        // Records whether a style was pushed so that it is popped only in that case, keeping the
        // context's style stack balanced.
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            encodingStylePushed = true;
        }
        
        // Only ConsumerException members produce an entry; any other object yields an empty detail
        // element.
        if (member instanceof org.alrivex.consumer.api.ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(member, ns1_ConsumerException_QNAME, null, writer, context);
        } // if ConsumerException
        
        writer.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
        
    }//serializeDetail
    
    
    
    
    
    static Class consumerExceptionClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
