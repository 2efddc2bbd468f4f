/*
 * Converts the typeName response struct, whose single member is the string result, to and from
 * SOAP-encoded XML. doDeserialize accepts an empty struct or exactly one child named result. A
 * value that is not yet resolved is registered with the deserialization state and a
 * QueryWS_data_typeName_ResponseStruct_SOAPBuilder under index 0 instead of being set.
 * doSerializeInstance writes the result element, and initialize must have supplied the string
 * serializer first.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class QueryWS_data_typeName_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
   private static final QName ns1_result_QNAME = new QName("", "result");
   private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Assigned only in initialize.
    */
   private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
   private static final int myRESULT_INDEX = 0;

   public QueryWS_data_typeName_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
   {
      super(type, encodeType, isNullable, encodingStyle);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception
   {
      this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
   }

   public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
   {
      QueryWS_data_typeName_ResponseStruct instance = new QueryWS_data_typeName_ResponseStruct();
      QueryWS_data_typeName_ResponseStruct_SOAPBuilder ctor = null;
      Object memberState = null;
      boolean isComplete = true;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // When a child is present in state 1, it must be named result; any other name throws
      // DeserializationException with the key soap.unexpectedElementName and the expected and
      // found names. With no child, setResult is not called.
      if (reader.getState() == 1)
      {
         if (!elementName.equals(ns1_result_QNAME)) {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
         }
         memberState = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
         if ((memberState instanceof SOAPDeserializationState))
         {
            isComplete = false;
            if (ctor == null) {
               ctor = new QueryWS_data_typeName_ResponseStruct_SOAPBuilder();
            }
            // Hands the instance, the pending member state, index 0 and the builder to
            // registerWithMemberState and keeps the returned state, which becomes the return
            // value.
            state = registerWithMemberState(instance, state, memberState, myRESULT_INDEX, ctor);
         }
         else
         {
            instance.setResult((java.lang.String)memberState);
         }
         // Advances past result; a further sibling makes verifyReaderState fail, since the reader
         // must then be in state 2.
         reader.nextElementContent();
      }
      XMLReaderUtil.verifyReaderState(reader, 2);
      return isComplete ? instance : state;
   }

   public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      // Writes no attributes; the cast rejects other types with ClassCastException.
      QueryWS_data_typeName_ResponseStruct instance_type = (QueryWS_data_typeName_ResponseStruct)instance;
   }

   public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception
   {
      QueryWS_data_typeName_ResponseStruct instance_type = (QueryWS_data_typeName_ResponseStruct)instance;
      this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_type.getResult(), ns1_result_QNAME, null, writer, context);
   }

   /**
    * Empty, so this hook checks no element name here.
    */
   protected void verifyName(XMLReader reader, QName name) throws Exception
   {
   }
}
