/*
 * Converts the containsInterval response to and from SOAP-encoded XML, as a struct with one
 * boolean child element named result in no namespace. initialize must run first, because both
 * doDeserialize and doSerializeInstance call booleanSerializer and it stays null until then.
 * Reading accepts at most one child, which must be result; writing always emits that element from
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

public class QueryWS_intervaldata_containsInterval_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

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

   public QueryWS_intervaldata_containsInterval_ResponseStruct_SOAPSerializer(
           QName type,
           boolean encodeType,
           boolean isNullable,
           String encodingStyle) {
       super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Looks up the serializer for primitive boolean under the SOAP encoding namespace and the
    * schema boolean type, cast to CombinedSerializer so it can both read and write.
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
       QueryWS_intervaldata_containsInterval_ResponseStruct instance = new QueryWS_intervaldata_containsInterval_ResponseStruct();
       boolean returnInstance = true;

       // Steps from the struct's own start tag to its first child, or to its end tag if the struct
       // is empty.
       reader.nextElementContent();

       QName elementName = reader.getName();

       // An empty struct skips this block and the instance keeps whatever result its constructor
       // gave it; any child with another name is rejected with both the expected and the found
       // names, so a child named value fails here.
       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(resultQName)) {
               instance.setResult(
                       ((Boolean)booleanSerializer.deserialize(resultQName,
                       reader,
                       context)).booleanValue());
               // Advances past the result element, so the reader should now be on the struct's end
               // tag.
               reader.nextElementContent();

           }
           else
               throw new DeserializationException(
                   "soap.unexpectedElementName",
                   new Object[]{resultQName, elementName});}
       // Fails unless the reader is at an end tag, so a second child after result is not accepted.
       XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
       return returnInstance ? (Object)instance : state;
   }

   /**
    * The empty body means the outer element's name is accepted whatever it is.
    */
   protected void verifyName(
           XMLReader reader,
           QName expectedName)
       throws Exception {
   }

   /**
    * Writes no attributes; the cast only requires obj to be the response struct.
    */
   public void doSerializeAttributes(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsInterval_ResponseStruct instance = (QueryWS_intervaldata_containsInterval_ResponseStruct)obj;
   }

   public void doSerializeInstance(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsInterval_ResponseStruct instance = (QueryWS_intervaldata_containsInterval_ResponseStruct)obj;
       // Boxes the primitive result because the serializer takes an Object, and writes it as the
       // result element.
       booleanSerializer.serialize(
               new Boolean(instance.isResult()),
               resultQName,
               null,
               writer,
               context);
   }

}
