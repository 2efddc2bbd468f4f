/*
 * Converts a QueryWS_findAll_RequestStruct to and from SOAP-encoded XML, carrying its single
 * String_1 member as an element named String_1 with no namespace. initialize must run before
 * either direction, because it fetches the string serializer from the type mapping registry that
 * both doDeserialize and doSerializeInstance delegate to. When the string value can't be resolved
 * yet, deserialization hands the struct and a QueryWS_findAll_RequestStruct_SOAPBuilder to the
 * framework, which fills in the member later.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_findAll_RequestStruct_SOAPSerializer 
  extends com.sun.xml.rpc.encoding.ObjectSerializerBase 
  implements com.sun.xml.rpc.encoding.Initializable{
    
    
    private static final javax.xml.namespace.QName STRING_1_QNAME = 
      new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = 
      com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize and null until then, so serializing before initialize throws
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    
    
    /**
     * Slot number passed to registerWithMemberState to identify String_1 as the pending member.
     */
    private static final int STRING_1_INDEX = 0;
    
    
    // Constructor
    public QueryWS_findAll_RequestStruct_SOAPSerializer(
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
        // Loads the String class once and caches it in the static stringClass field, then asks the
        // registry for the serializer registered under the SOAP encoding namespace for that class
        // and the XML Schema string type.
        this.stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                (stringClass == null) ? (stringClass = classForName("java.lang.String")) 
                    : stringClass, this.STRING_TYPE_QNAME);
    }
    
    
    // doDeserialize
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, 
            SOAPDeserializationContext context) throws Exception {
        
        QueryWS_findAll_RequestStruct instance = new QueryWS_findAll_RequestStruct();
        QueryWS_findAll_RequestStruct_SOAPBuilder builder = null;
       
        boolean continueDeserialize = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        Object member;

        // String_1 is optional: if the next element is anything else, nothing is read here and the
        // final state check decides whether the input is accepted.
        if((reader.getState() == 1) && (elementName.equals(STRING_1_QNAME))){
            member = stringSerializer.deserialize(STRING_1_QNAME, reader,
                context);
            // A SOAPDeserializationState means the string isn't complete yet, so it can't be set
            // on the struct now.
            if(member instanceof SOAPDeserializationState){

                if(builder == null) {
                    builder = new QueryWS_findAll_RequestStruct_SOAPBuilder();
                }
                
                // Ties the half-built struct to the pending member so the framework can set
                // String_1 through the builder once it resolves.
                state =  registerWithMemberState(instance, state, member,
                        STRING_1_INDEX, builder);
                continueDeserialize = false;
            }else
                instance.setString_1((java.lang.String)member);
            
            // Moves past the member's element so the final state check looks at what follows it.
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, 2);

        // Returns the finished struct, or the registered state when String_1 was still pending.
        return (continueDeserialize) ? instance : state;
        
    }
    
    
    // doSerializeAttributes
    public void doSerializeAttributes(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        QueryWS_findAll_RequestStruct instance = (QueryWS_findAll_RequestStruct) obj;
    }
    
    
    // doSerialize
    public void doSerializeInstance(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        
        QueryWS_findAll_RequestStruct instance = (QueryWS_findAll_RequestStruct) obj;
        
        stringSerializer.serialize(instance.getString_1(),
            STRING_1_QNAME, null,
            writer, context);
    }
    
    
    /**
     * Static cache for the String class, filled on the first initialize and shared by all
     * instances.
     */
    static Class stringClass;
    
    
    // Class usefull method
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError,
        // keeping only its message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
