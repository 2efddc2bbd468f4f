/*
 * Reads and writes the detail part of a findByCatalogue SOAP fault, mapping an
 * org.alrivex.consumer.api.ConsumerException to a ConsumerException element in the
 * org.alrivex.consumer.webservice namespace. initialize must run first: it sets up the base class
 * and then fetches the ConsumerException serializer and its innermost serializer.
 * deserializeDetail leaves any detail it doesn't recognise to the base class, and serializeDetail
 * writes content only for ConsumerException objects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_findByCatalogue_Fault_SOAPSerializer 
  extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    
    private static final javax.xml.namespace.QName CONSUMER_EXCEPTION_QNAME = 
      new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ConsumerException");
    
    private static final javax.xml.namespace.QName CONSUMER_EXCEPTION_TYPE_QNAME = 
      new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    
    /**
     * Used when reading, where the value may come back pending.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionSerializer;
    /**
     * Used when writing; serializeDetail calls it directly with the exception object.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionInnermostSerializer;
    
    
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
    
    
    // Constructor
    public QueryWS_findByCatalogue_Fault_SOAPSerializer(
            boolean encodeType, 
            boolean isNullable) {
        super(encodeType, isNullable);
    }
    

    // initialize
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        
        // Base class setup runs before this class fetches its own serializers.
        super.initialize(registry);
        this.consumerExceptionSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                (consumerExceptionClass == null) ? 
                    (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")) : 
                        consumerExceptionClass,
                 this.CONSUMER_EXCEPTION_TYPE_QNAME);
            
        this.consumerExceptionInnermostSerializer = 
            this.consumerExceptionSerializer.getInnermostSerializer();
        
    }

    
    // deserialize
    protected Object deserializeDetail(
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context, 
        SOAPFaultInfo fault) throws Exception {
        
        boolean continueParsing = true;
        Object theInstance = null;
        QueryWS_findByCatalogue_Fault_SOAPBuilder builder = null;
        Object member = null;
        // Steps into the detail content; if the reader is then in state 2, there are no entries
        // and the base class overload handles the detail.
        reader.nextElementContent();
        if(reader.getState() == 2) 
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, 1);
        
        javax.xml.namespace.QName elementName = reader.getName();
        getType(reader);
        
        // Only a ConsumerException element is parsed here; any other first entry sends the detail
        // to the base class.
        if(elementName.equals(CONSUMER_EXCEPTION_QNAME)){
        
            member = this.consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME,
                    reader, context);
               
            // A pending exception is registered against the fault with a new
            // QueryWS_findByCatalogue_Fault_SOAPBuilder, whose initialize later copies it into the
            // fault's detail.
            if(member instanceof SOAPDeserializationState){
               builder = new QueryWS_findByCatalogue_Fault_SOAPBuilder();
               state = registerWithMemberState(fault, state, member,
                       ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, builder); 
                continueParsing = false;
                
            }else 
                theInstance = member;
            
            reader.nextElementContent();
            // Further detail entries are skipped, so only the first entry becomes the result.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);

            // Returns the exception object, or the state while it is still pending.
            return (continueParsing) ? theInstance : state;

            
        }else
            return deserializeDetail(reader, context);    
    }
    
    
    // serialize
    protected void serializeDetail(
            Object obj, 
            XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
       
        // A null detail is refused with SerializationException before anything is written.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
      
        writer.startElement(DETAIL_QNAME);
        boolean isAttachmentPushed = false;
        
        // encodingStyle comes from the base class; when set, it is pushed on the context before
        // the detail content is written.
        if(encodingStyle != null){
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // For any other object type, the detail element is written with no content.
        if(obj instanceof org.alrivex.consumer.api.ConsumerException) {
            this.consumerExceptionInnermostSerializer.serialize(obj,
                CONSUMER_EXCEPTION_QNAME, null,
                writer, context);
            
        }

        writer.endElement();
        
        if(isAttachmentPushed)
            context.popEncodingStyle();
        
    }
    
    
    /**
     * Static cache for the ConsumerException class, filled on the first initialize.
     */
    static Class consumerExceptionClass;
    
    
    // Our own ClassForName method
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
