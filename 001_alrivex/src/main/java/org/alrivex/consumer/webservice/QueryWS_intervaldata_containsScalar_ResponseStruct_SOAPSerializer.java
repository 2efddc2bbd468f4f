/*
 * Reads and writes the containsScalar response, a struct whose only content is a boolean child
 * element named result in no namespace. The boolean serializer it uses is obtained in initialize,
 * so that call has to come before any reading or writing, or booleanSerializer is null. On input
 * the one child, if present, must be result; on output the result element is always written from
 * isResult.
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

public class QueryWS_intervaldata_containsScalar_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

   /**
    * QName for property resultQName.
    */
   private static final QName resultQName = new QName("", "result");

   /**
    * XML Schema QNAME type for primitive type 'boolean' used by member
    * resultQName.
    */
   private static final QName booleanTypeQName =
           SchemaConstants.QNAME_TYPE_BOOLEAN;

   /**
    * SOAP serializer for member resultQName.
    */
   private CombinedSerializer booleanSerializer;

   /**
    * Member index of resultQName within the class.
    */
   private static final int resultIndex = 0;

   public QueryWS_intervaldata_containsScalar_ResponseStruct_SOAPSerializer(
           QName type,
           boolean encodeType,
           boolean isNullable,
           String encodingStyle) {
       super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Asks the registry for the SOAP-encoded serializer that maps primitive boolean to the schema
    * boolean type.
    */
   public void initialize(InternalTypeMappingRegistry registry)
       throws Exception {
       booleanSerializer = (CombinedSerializer)registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               boolean.class,
               booleanTypeQName);
   }

   public Object doDeserialize(
           SOAPDeserializationState state,
           XMLReader reader,
           SOAPDeserializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsScalar_ResponseStruct instance = new QueryWS_intervaldata_containsScalar_ResponseStruct();
       boolean returnInstance = true;

       // Moves from the struct's start tag to its first child or, when it has none, to its end
       // tag.
       reader.nextElementContent();

       QName elementName = reader.getName();

       // When no child is present this block is skipped and result is left as the constructor set
       // it; a child with any other name raises a DeserializationException carrying the expected
       // and actual names.
       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(resultQName)) {
               // The serializer returns a boxed Boolean, which is unboxed for the primitive
               // setter.
               instance.setResult(
                       ((Boolean)booleanSerializer.deserialize(resultQName,
                       reader,
                       context)).booleanValue());
               reader.nextElementContent();

           }
           else
               throw new DeserializationException(
                   "soap.unexpectedElementName",
                   new Object[]{resultQName, elementName});}
       // Requires the reader to be at an end tag, which rejects any extra child after result.
       XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
       return returnInstance ? (Object)instance : state;
   }

   /**
    * Left empty, so the enclosing element's name is never compared with an expected one.
    */
   protected void verifyName(
           XMLReader reader,
           QName expectedName)
       throws Exception {
   }

   /**
    * Emits no attributes; the struct carries its data only as a child element.
    */
   public void doSerializeAttributes(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsScalar_ResponseStruct instance = (QueryWS_intervaldata_containsScalar_ResponseStruct)obj;
   }

   public void doSerializeInstance(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsScalar_ResponseStruct instance = (QueryWS_intervaldata_containsScalar_ResponseStruct)obj;
       // The primitive result is wrapped in a Boolean before being written as the result element.
       booleanSerializer.serialize(
               new Boolean(instance.isResult()),
               resultQName,
               null,
               writer,
               context);
   }

}
