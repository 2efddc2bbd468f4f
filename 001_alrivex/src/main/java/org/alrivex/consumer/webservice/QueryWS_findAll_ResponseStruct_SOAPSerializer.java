/*
 * Reads and writes a QueryWS_findAll_ResponseStruct as SOAP-encoded XML, whose one member is a
 * String array carried in an element named result of schema type ArrayOfstring. initialize fetches
 * the array serializer from the registry, and both doDeserialize and doSerializeInstance delegate
 * the member to it. Unlike the findAll request serializer, deserialization rejects any child
 * element other than result instead of skipping it. A result that can't be resolved yet is handed
 * to the framework together with a QueryWS_findAll_ResponseStruct_SOAPBuilder.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_findAll_ResponseStruct_SOAPSerializer 
  extends com.sun.xml.rpc.encoding.ObjectSerializerBase 
  implements com.sun.xml.rpc.encoding.Initializable{
    
    
    /**
     * The element name has no namespace, so an incoming element only matches as the unqualified
     * name result.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Used only as the schema type key when initialize looks up the array serializer.
     */
    private static final javax.xml.namespace.QName ARRAY_OF_STRING_TYPE_QNAME = 
      new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    /**
     * Null until initialize runs; both directions call it for the result member.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfStringSerializer;
    
    
    private static final int RESULT_INDEX = 0;
    
    
    // Constructor
    public QueryWS_findAll_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type, 
        boolean encodeType, 
        boolean isNullable, 
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    // initialize
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) 
      throws Exception{
        
        // The JVM name [Ljava.lang.String; denotes String[]; the class is loaded once and cached
        // in stringArrayClass.
        this.arrayOfStringSerializer =(com.sun.xml.rpc.encoding.CombinedSerializer) 
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
                (stringArrayClass == null) ? (stringArrayClass = classForName("[Ljava.lang.String;")) :
                    stringArrayClass,
                this.ARRAY_OF_STRING_TYPE_QNAME);
    }
    
    
    // doDeserialize
    public Object doDeserialize(
            SOAPDeserializationState state, XMLReader reader, 
            SOAPDeserializationContext context) 
      throws Exception {
       
        QueryWS_findAll_ResponseStruct instance = new QueryWS_findAll_ResponseStruct();
        
        QueryWS_findAll_ResponseStruct_SOAPBuilder builder = null;
        boolean continueDeserialize = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        Object member;

        // If the reader isn't in state 1 here, no member is read and the final state check decides
        // whether the input is accepted.
        if(reader.getState() == 1){
            
            // Any child element other than result is an error, and the exception carries both the
            // expected and the found name.
            if(!elementName.equals(RESULT_QNAME)){
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[]{RESULT_QNAME, elementName});
            }
            
            member = this.arrayOfStringSerializer.deserialize(RESULT_QNAME, reader,
                context);
            // A pending array can't be cast yet; registering the struct with the builder lets the
            // framework call setMember with RESULT_INDEX once the array is complete.
            if(member instanceof SOAPDeserializationState){
                if(builder == null){
                    builder = new QueryWS_findAll_ResponseStruct_SOAPBuilder();
                }
                
                state = registerWithMemberState(instance, state, member,
                        RESULT_INDEX, builder);
                continueDeserialize = false;
            }else
                instance.setResult((java.lang.String[]) member);
            
            // Moves past the result element so the state check sees what follows it.
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, 2);

        // Returns the finished struct, or the registered state while result is still pending.
        return (continueDeserialize) ? instance : state;
        
        
    }
    
    
    // doSerializeAttributes
    public void doSerializeAttributes(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
       
        QueryWS_findAll_ResponseStruct instance = (QueryWS_findAll_ResponseStruct) obj;
        
    }
    
    
    // doSerialize
    public void doSerializeInstance(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        
        QueryWS_findAll_ResponseStruct instance = (QueryWS_findAll_ResponseStruct) obj;
        // Writes the array as a single result element; the array serializer handles the items
        // inside it.
        this.arrayOfStringSerializer.serialize(instance.getResult(),
            RESULT_QNAME, null,
            writer, context);
    }
    
    
    /**
     * Static cache for the String[] class, shared by all instances.
     */
    static Class stringArrayClass;
    
    
    // Class usefull method
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    // No name check here; doDeserialize checks the element name itself
    protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception {
    }
}
