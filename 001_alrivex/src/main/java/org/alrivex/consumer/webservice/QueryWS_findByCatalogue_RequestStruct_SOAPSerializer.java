/*
 * Converts a QueryWS_findByCatalogue_RequestStruct to and from SOAP-encoded XML as two unqualified
 * string elements, String_1 then String_2. initialize must run first, because it fetches the
 * single string serializer that both members share. Deserialization reads each element only when
 * it comes next in that order, so either may be absent but order matters. Any member still pending
 * makes it return a state tied to a QueryWS_findByCatalogue_RequestStruct_SOAPBuilder instead of
 * the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_findByCatalogue_RequestStruct_SOAPSerializer 
  extends com.sun.xml.rpc.encoding.ObjectSerializerBase 
  implements com.sun.xml.rpc.encoding.Initializable{
    
    
    private static final javax.xml.namespace.QName STRING_1_QNAME = 
      new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = 
      com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One serializer handles both members; it is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName STRING_2_QNAME = 
      new javax.xml.namespace.QName("", "String_2");
    
    
    /**
     * Slot numbers passed to registerWithMemberState; they match the builder's setMember cases 0
     * and 1.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    
    
    // Constructor
    public QueryWS_findByCatalogue_RequestStruct_SOAPSerializer(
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
        
        this.stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                (stringClass == null) ? (stringClass = classForName("java.lang.String")) 
                    : stringClass,
                STRING_TYPE_QNAME);
    }


    // doDeserialize
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, 
            SOAPDeserializationContext context) 
      throws Exception {
        
        QueryWS_findByCatalogue_RequestStruct instance = new QueryWS_findByCatalogue_RequestStruct();
       
        QueryWS_findByCatalogue_RequestStruct_SOAPBuilder builder = null;
        boolean continueDeserialize = true;
        reader.nextElementContent();
       
        javax.xml.namespace.QName elementName = reader.getName();
        Object member;
        // For String_1 a, String_2 b both blocks run; for String_2 b alone this block is skipped
        // and the next one reads it.
        if((reader.getState() == 1) && (elementName.equals(STRING_1_QNAME))){
            
            member = stringSerializer.deserialize(STRING_1_QNAME, reader,
                context);
            
            if(member instanceof SOAPDeserializationState){
                // One builder is shared by both members, so a second pending member reuses the
                // builder created for the first.
                if(builder == null){
                    builder = new QueryWS_findByCatalogue_RequestStruct_SOAPBuilder();
                }
                state =  registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
                // Once false, the method returns state even if String_2 then reads fully.
                continueDeserialize = false;
            }else
                instance.setString_1((java.lang.String)member);
            
            reader.nextElementContent();
        }

        // Re-reads the name because nextElementContent may have moved the reader to the next
        // element.
        elementName = reader.getName();
        if((reader.getState() == 1) && (elementName.equals(STRING_2_QNAME))){
            
            member = stringSerializer.deserialize(STRING_2_QNAME, reader,
                context);
            if(member instanceof SOAPDeserializationState){
                if(builder == null){
                    builder = new QueryWS_findByCatalogue_RequestStruct_SOAPBuilder();
                }
                
                state = registerWithMemberState(instance, state, member,
                        STRING_2_INDEX, builder);
                continueDeserialize = false;
            
            }else
                instance.setString_2((java.lang.String)member);
            
            reader.nextElementContent();
        }

        // Any element left after the two members, such as a String_1 after String_2, reaches this
        // check unread.
        XMLReaderUtil.verifyReaderState(reader, 2);

        return (continueDeserialize) ? instance : state;
        
    }
    
    
    // doSerializeAttributes
    public void doSerializeAttributes(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        
        QueryWS_findByCatalogue_RequestStruct instance = 
            (QueryWS_findByCatalogue_RequestStruct) obj;
        
    }

    
    // doSerializeInstance
    public void doSerializeInstance(Object obj, XMLWriter writer, 
            SOAPSerializationContext context) throws Exception {
        
        QueryWS_findByCatalogue_RequestStruct instance = 
            (QueryWS_findByCatalogue_RequestStruct) obj;
        
        // Members are written in the order the reader expects: String_1 first, then String_2.
        stringSerializer.serialize(instance.getString_1(),
            STRING_1_QNAME, null,
            writer, context);
        
        stringSerializer.serialize(instance.getString_2(),
            STRING_2_QNAME, null,
            writer, context);
    }

    
    /**
     * Static cache for the String class, shared by all instances.
     */
    static Class stringClass;
    
    
    // Class usefull methods
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
