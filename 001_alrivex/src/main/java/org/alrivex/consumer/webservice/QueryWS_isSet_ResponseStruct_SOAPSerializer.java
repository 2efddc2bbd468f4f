/*
 * Converts a struct holding a single boolean named result to and from SOAP-encoded XML, using a
 * boolean serializer fetched in initialize. Reading sets the value straight onto a new instance
 * and never defers it, so the instance itself is always returned. Writing boxes the primitive and
 * emits it under the same element name.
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

public class QueryWS_isSet_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   /**
    * Unqualified name that the single child element must carry, both when read and when written.
    */
   private static final QName RESULT_QNAME = new QName("", "result");
   private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
      // type="xsd:boolean"
   private CombinedSerializer booleanSerializer;
   private static final int RESULT_INDEX = 0;

   public QueryWS_isSet_ResponseStruct_SOAPSerializer(
      QName encodingStyle,
      boolean encodeType,
      boolean isNullable,
      String ns)
   {
      super(encodingStyle, encodeType, isNullable, ns);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Registered under the primitive boolean class, but it hands back and accepts boxed Boolean
      // objects, as the cast and constructor below show.
      booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
                                                                                  boolean.class, BOOLEAN_TYPE_QNAME);
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
   throws Exception {
      QueryWS_isSet_ResponseStruct instance = new QueryWS_isSet_ResponseStruct();
      boolean memberHasValue = false;
      QName elementName = null;
      reader.nextElementContent();
      elementName = reader.getName();
      // An empty struct skips this block, and the instance is returned without setResult ever
      // being called.
      if (reader.getState() == XMLReader.START) {
         // A child with any other name is rejected and not skipped. The exception carries the
         // expected and the found name.
         if (!elementName.equals(RESULT_QNAME)) {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
         }
         // The value must arrive inline and non-null, because it is cast to Boolean and unboxed
         // straight away.
         java.lang.Boolean objValue_ = (java.lang.Boolean)booleanSerializer.deserialize(RESULT_QNAME, reader, context);
         instance.setResult(objValue_.booleanValue());
         reader.nextElementContent();
      }
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // memberHasValue is never set to true here, so this always returns the instance.
      return memberHasValue ? state : instance;
   }

   public void doSerializeAttributes(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_isSet_ResponseStruct instance_ = (QueryWS_isSet_ResponseStruct)instance;
   }

   public void doSerializeInstance(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_isSet_ResponseStruct instance_ = (QueryWS_isSet_ResponseStruct)instance;
      // The primitive is wrapped because the serializer takes an Object value.
      booleanSerializer.serialize(new java.lang.Boolean(instance_.isResult()), RESULT_QNAME, null, writer, context);
   }

   /**
    * Overrides the base hook with an empty body, so this class performs no check of the name on
    * the struct's own element.
    */
   protected void verifyName(XMLReader reader, QName name) throws Exception {
   }
}
