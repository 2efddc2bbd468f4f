/*
 * Serializes a struct that has no members. initialize needs no other serializers, reading accepts
 * only an element with no children, and writing emits no content.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_newQuery_RequestStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   public QueryWS_newQuery_RequestStruct_SOAPSerializer(
      QName encodingStyle,
      boolean encodeType,
      boolean isNullable,
      String ns)
   {
      super(encodingStyle, encodeType, isNullable, ns);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
   throws Exception {
      QueryWS_newQuery_RequestStruct instance = new QueryWS_newQuery_RequestStruct();
      boolean memberHasValue = false;
      // Moves into the element. The next line requires this to land straight on the end tag, so
      // any child element makes it throw.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // memberHasValue is never set, so the new instance is always returned.
      return memberHasValue ? state : instance;
   }

   public void doSerializeAttributes(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_newQuery_RequestStruct instance_ = (QueryWS_newQuery_RequestStruct)instance;
   }

   public void doSerializeInstance(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      // Nothing is written, so the serialized element has no content.
      QueryWS_newQuery_RequestStruct instance_ = (QueryWS_newQuery_RequestStruct)instance;
   }
}
