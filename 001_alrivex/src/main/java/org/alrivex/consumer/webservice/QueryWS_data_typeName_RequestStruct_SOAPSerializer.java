/*
 * Reads and writes the typeName request struct as SOAP-encoded XML with two string members,
 * String_1 and String_2, using a string serializer that initialize obtains from the type-mapping
 * registry. doDeserialize fills a new struct from optional child elements in that order. Members
 * that are still unresolved are registered with the deserialization state together with a
 * QueryWS_data_typeName_RequestStruct_SOAPBuilder, whose setMember maps index 0 to String_1 and
 * index 1 to String_2. doSerializeInstance emits the members in the order doDeserialize expects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_data_typeName_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
   private static final QName ns1_String_1_QNAME = new QName("", "String_1");
   private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Null until initialize runs, and both directions dereference it.
    */
   private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
   private static final QName ns1_String_2_QNAME = new QName("", "String_2");
   private static final int mySTRING_1_INDEX = 0;
   private static final int mySTRING_2_INDEX = 1;

   public QueryWS_data_typeName_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception
   {
      // Keyed by the SOAP encoding URI, the String class and the XML Schema string type; the cast
      // requires the registry entry to be a CombinedSerializer.
      this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
   }

   /**
    * Each member is optional, but only the order String_1 then String_2 is accepted. With String_1
    * as the only child, the struct gets String_1 and String_2 stays null. With String_2 followed
    * by String_1, String_2 is parsed, then verifyReaderState throws because the reader is not in
    * state 2.
    */
   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
   {
      QueryWS_data_typeName_RequestStruct instance = new QueryWS_data_typeName_RequestStruct();
      QueryWS_data_typeName_RequestStruct_SOAPBuilder ctor = null;
      Object memberState = null;
      boolean isComplete = true;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // The reader state must be 1 and the name must be String_1; otherwise the reader is not
      // advanced, so the same element goes on to the String_2 check.
      if ((reader.getState() == 1) && (elementName.equals(ns1_String_1_QNAME)))
      {
         memberState = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
         if ((memberState instanceof SOAPDeserializationState))
         {
            isComplete = false;
            // One builder per call, reused when both members are pending.
            if (ctor == null) {
               ctor = new QueryWS_data_typeName_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, memberState, mySTRING_1_INDEX, ctor);
         }
         else
         {
            instance.setString_1((java.lang.String)memberState);
         }
         // Steps past the member so the next check looks at the next sibling.
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if ((reader.getState() == 1) && (elementName.equals(ns1_String_2_QNAME)))
      {
         memberState = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
         if ((memberState instanceof SOAPDeserializationState))
         {
            isComplete = false;
            if (ctor == null) {
               ctor = new QueryWS_data_typeName_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, memberState, mySTRING_2_INDEX, ctor);
         }
         else
         {
            instance.setString_2((java.lang.String)memberState);
         }
         reader.nextElementContent();
      }
      XMLReaderUtil.verifyReaderState(reader, 2);
      // Either the complete struct or the state that is finished later through the builder.
      return isComplete ? instance : state;
   }

   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      QueryWS_data_typeName_RequestStruct instance_type = (QueryWS_data_typeName_RequestStruct)instance;
   }

   public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      QueryWS_data_typeName_RequestStruct instance_type = (QueryWS_data_typeName_RequestStruct)instance;
      this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_type.getString_1(), ns1_String_1_QNAME, null, writer, context);
      this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_type.getString_2(), ns1_String_2_QNAME, null, writer, context);
   }
}
