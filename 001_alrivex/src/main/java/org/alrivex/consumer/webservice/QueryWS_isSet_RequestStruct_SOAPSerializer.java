/*
 * Converts a struct with two optional string members to and from SOAP-encoded XML on top of the
 * JAX-RPC ObjectSerializerBase. initialize must run first, because doDeserialize and
 * doSerializeInstance both delegate each member to the string serializer it fetches. Reading
 * expects String_1 before String_2, and either one may be absent. When a member refers to a value
 * that has not been read yet, the struct is registered with the deserialization state through a
 * builder, and that state is returned in place of the instance. Writing emits both members in the
 * same order that reading accepts.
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

public class QueryWS_isSet_RequestStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable
{
   /**
    * Unqualified element names, so they only match child elements that have no namespace.
    */
   private static final QName STRING_1_QNAME = new QName("", "String_1");
   private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
      // type="xsd:string"
   private CombinedSerializer stringSerializer;
   private static final QName STRING_2_QNAME = new QName("", "String_2");
      // type="xsd:string"
   private static final int STRING_1_INDEX = 0;
   private static final int STRING_2_INDEX = 1;

   public QueryWS_isSet_RequestStruct_SOAPSerializer(
      QName encodingStyle,
      boolean encodeType,
      boolean isNullable,
      String ns)
   {
      super(encodingStyle, encodeType, isNullable, ns);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // The serializer is looked up by SOAP encoding namespace, Java type and xsd:string. Until
      // this runs, stringSerializer is null and both directions fail with a NullPointerException.
      stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
                                                                                  java.lang.String.class, STRING_TYPE_QNAME);
   }

   public Object doDeserialize(
      SOAPDeserializationState state,
      XMLReader reader,
      SOAPDeserializationContext context)
   throws Exception {
      QueryWS_isSet_RequestStruct instance = new QueryWS_isSet_RequestStruct();
      Object member = null;
      QueryWS_isSet_RequestStruct_SOAPBuilder memberBuilder = null;
      boolean memberHasValue = false;
      QName elementName = null;
      // Moves to the first child element, or to the struct's end tag if it has no children.
      reader.nextElementContent();
      elementName = reader.getName();
      // If the current element is not String_1, the member is left unset and control falls through
      // to the String_2 check. Example: for input <String_2/> alone, this test fails, the next one
      // matches, and the reader then sits on the end tag.
      if (reader.getState() == XMLReader.START
          && elementName.equals(STRING_1_QNAME) ) {
         member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
         // A state object instead of a String means the element points to a value that has not
         // been deserialized yet.
         if (member instanceof SOAPDeserializationState) {
            // One builder is created lazily and shared by both members, so a struct with two
            // deferred members still uses a single builder.
            if (memberBuilder == null) {
                memberBuilder = new QueryWS_isSet_RequestStruct_SOAPBuilder();
            }
            // The returned state is kept, so a later registration for String_2 builds on it and is
            // not a separate chain.
            state = this.registerWithMemberState(instance, state, member, STRING_1_INDEX, memberBuilder);
            memberHasValue = true;
         } else {
            // set the member explicitly, if it is not multiref'd
            instance.setString_1((java.lang.String)member);
         }
         // Steps past this member so the next check sees the following sibling or the end tag.
         reader.nextElementContent();
      }
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START
          && elementName.equals(STRING_2_QNAME) ) {
         member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
         if (member instanceof SOAPDeserializationState) {
            if (memberBuilder == null) {
                memberBuilder = new QueryWS_isSet_RequestStruct_SOAPBuilder();
            }
            state = this.registerWithMemberState(instance, state, member, STRING_2_INDEX, memberBuilder);
            memberHasValue = true;
         } else {
            // set the member explicitly, if it is not multiref'd
            instance.setString_2((java.lang.String)member);
         }
         reader.nextElementContent();
      }
      // Anything left other than the end tag makes this throw. Example: String_2 followed by
      // String_1 consumes String_2 in the second check, then stops here on String_1.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // If any member is pending, the caller gets the state rather than a partly filled struct.
      return memberHasValue ? state : instance;
   }

   public void doSerializeAttributes(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_isSet_RequestStruct instance_ = (QueryWS_isSet_RequestStruct)instance;
   }

   public void doSerializeInstance(
      Object instance,
      XMLWriter writer,
      SOAPSerializationContext context)
   throws Exception {
      QueryWS_isSet_RequestStruct instance_ = (QueryWS_isSet_RequestStruct)instance;
      // Writes in the order String_1 then String_2, which is the only order doDeserialize reads
      // without error.
      stringSerializer.serialize(instance_.getString_1(), STRING_1_QNAME, null, writer, context);
      stringSerializer.serialize(instance_.getString_2(), STRING_2_QNAME, null, writer, context);
   }

   /**
    * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
    * NoClassDefFoundError.
    */
   static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
