/*
 * Converts a struct with one string member named result to and from SOAP-encoded XML, delegating
 * the value to a string serializer fetched in initialize. The child element is optional, but if
 * present it must be named result. If the value refers to one not yet read, the struct is
 * registered with the deserialization state through a builder, and that state is returned instead
 * of the instance.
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

public class QueryWS_newQuery_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   /**
    * Unqualified name, used both to validate the child when reading and to name it when writing.
    */
   private static final QName RESULT_QNAME = new QName("", "result");
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
      // type="xsd:string"
   private CombinedSerializer stringSerializer;
   private static final int RESULT_INDEX = 0;

   public QueryWS_newQuery_ResponseStruct_SOAPSerializer(
      QName encodingStyle,
      boolean encodeType,
      boolean isNullable,
      String ns)
   {
      super(encodingStyle, encodeType, isNullable, ns);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // stringSerializer stays null until this runs, so either direction used before initialize
      // throws a NullPointerException.
      stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
                                                                                  java.lang.String.class, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
   throws Exception {
      QueryWS_newQuery_ResponseStruct instance = new QueryWS_newQuery_ResponseStruct();
      Object member = null;
      QueryWS_newQuery_ResponseStruct_SOAPBuilder memberBuilder = null;
      boolean memberHasValue = false;
      QName elementName = null;
      reader.nextElementContent();
      elementName = reader.getName();
      // With no child element, the struct is returned with its result never set.
      if (reader.getState() == XMLReader.START) {
         // Example: a first child named foo throws with the arguments {result, foo} and is not
         // skipped.
         if (!elementName.equals(RESULT_QNAME)) {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
         }
         member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
         // A state result means the string is a reference to a value that has not been
         // deserialized yet, so it is set later through the builder.
         if (member instanceof SOAPDeserializationState) {
            if (memberBuilder == null) {
                memberBuilder = new QueryWS_newQuery_ResponseStruct_SOAPBuilder();
            }
            // The builder's setMember uses RESULT_INDEX to route the resolved value to setResult.
            state = this.registerWithMemberState(instance, state, member, RESULT_INDEX, memberBuilder);
            memberHasValue = true;
         } else {
            // set the member explicitly, if it is not multiref'd
            instance.setResult((java.lang.String)member);
         }
         reader.nextElementContent();
      }
      // A second child element, or any content left after result, makes this throw.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // The state is returned only when result was deferred; otherwise the filled instance is
      // returned.
      return memberHasValue ? state : instance;
   }

   public void doSerializeAttributes(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_newQuery_ResponseStruct instance_ = (QueryWS_newQuery_ResponseStruct)instance;
   }

   public void doSerializeInstance(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_newQuery_ResponseStruct instance_ = (QueryWS_newQuery_ResponseStruct)instance;
      stringSerializer.serialize(instance_.getResult(), RESULT_QNAME, null, writer, context);
   }

   /**
    * Empty override, so this class does not check the name on the struct's own element.
    */
   protected void verifyName(XMLReader reader, QName name) throws Exception {
   }
}
