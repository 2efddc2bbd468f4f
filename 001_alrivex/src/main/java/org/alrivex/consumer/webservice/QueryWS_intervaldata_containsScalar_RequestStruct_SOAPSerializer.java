/*
 * Converts the containsScalar request to and from SOAP-encoded XML as up to four string child
 * elements, String_1 to String_4, in no namespace and in that order. initialize must run first to
 * fetch the shared string serializer. doDeserialize sets each member directly when its value is
 * ready; when a value is still pending it hands the member to a request builder through
 * registerWithMemberState so the runtime can finish the instance later. The member indices here
 * must equal those in the request builder, whose setMember uses them to pick the setter.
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

public class QueryWS_intervaldata_containsScalar_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

   /**
    * QName for property String_1.
    */
   private static final QName string1QName = new QName("", "String_1");

   /**
    * XML Schema QNAME type for primitive type 'string' used by the
    * String members.
    */
   private static final QName stringTypeQName =
           SchemaConstants.QNAME_TYPE_STRING;

   /**
    * SOAP serializer for the String members.
    */
   private CombinedSerializer stringSerializer;

   /**
    * QName for property String_2.
    */
   private static final QName string2QName = new QName("", "String_2");

   /**
    * QName for property String_3.
    */
   private static final QName string3QName = new QName("", "String_3");

   /**
    * QName for property String_4.
    */
   private static final QName string4QName = new QName("", "String_4");

   /**
    * Member index of String_1 within the class.
    */
   private static final int string1Index = 0;

   /**
    * Member index of String_2 within the class.
    */
   private static final int string2Index = 1;

   /**
    * Member index of String_3 within the class.
    */
   private static final int string3Index = 2;

   /**
    * Member index of String_4 within the class.
    */
   private static final int string4Index = 3;

   public QueryWS_intervaldata_containsScalar_RequestStruct_SOAPSerializer(
           QName type,
           boolean encodeType,
           boolean isNullable,
           String encodingStyle) {
       super(type, encodeType, isNullable, encodingStyle);
   }

   /**
    * Fetches one string serializer from the registry for the SOAP encoding namespace and the
    * schema string type; all four members share it.
    */
   public void initialize(InternalTypeMappingRegistry registry)
       throws Exception {
       stringSerializer = (CombinedSerializer)registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               String.class,
               stringTypeQName);
   }

   public Object doDeserialize(
           SOAPDeserializationState state,
           XMLReader reader,
           SOAPDeserializationContext context)
       throws Exception {
       // Starts from an empty request whose fields are null, so members whose elements are absent
       // stay null.
       QueryWS_intervaldata_containsScalar_RequestStruct instance = new QueryWS_intervaldata_containsScalar_RequestStruct();
       // Created only when a member's value comes back pending, then reused for any later pending
       // member of the same instance.
       QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder builder = null;
       boolean returnInstance = true;
       Object value;

       // Steps from the struct's start tag to its first child or, if there is none, to its end
       // tag.
       reader.nextElementContent();
       QName elementName = reader.getName();

       // Each member block reads the current child only if it has the expected name and otherwise
       // leaves the reader where it is, so any member may be omitted but those present must come
       // in order. With String_2 followed by String_1, the String_1 block skips, String_2 is read,
       // String_1 then matches neither later block and the END check below fails.
       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(string1QName)) {
               value = stringSerializer.deserialize(string1QName, reader, context);
               // A SOAPDeserializationState in place of a string means the value is not yet
               // available; the member is registered against that state so the builder sets
               // String_1 later, and the method then returns the state instead of the instance.
               if (value instanceof SOAPDeserializationState) {
                   if (builder == null)
                       builder = new QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder();

                   state = registerWithMemberState(instance, state, value, string1Index, builder);
                   returnInstance = false;
               }
               else {
                   instance.setString_1((String) value);
               }

               // Advances to the next child or to the end tag, which the next block examines.
               reader.nextElementContent();

           }
       }

       elementName = reader.getName();

       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(string2QName)) {
               value = stringSerializer.deserialize(string2QName, reader, context);
               if (value instanceof SOAPDeserializationState) {
                   if (builder == null)
                       builder = new QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder();

                   state = registerWithMemberState(instance, state, value, string2Index, builder);
                   returnInstance = false;
               }
               else {
                   instance.setString_2((String) value);
               }

               reader.nextElementContent();

           }
       }

       elementName = reader.getName();

       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(string3QName)) {
               value = stringSerializer.deserialize(string3QName, reader, context);
               if (value instanceof SOAPDeserializationState) {
                   if (builder == null)
                       builder = new QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder();

                   state = registerWithMemberState(instance, state, value, string3Index, builder);
                   returnInstance = false;
               }
               else {
                   instance.setString_3((String) value);
               }

               reader.nextElementContent();

           }
       }

       elementName = reader.getName();

       if (reader.getState() == XMLReader.START) {
           if (elementName.equals(string4QName)) {
               value = stringSerializer.deserialize(string4QName, reader, context);
               if (value instanceof SOAPDeserializationState) {
                   if (builder == null)
                       builder = new QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder();

                   state = registerWithMemberState(instance, state, value, string4Index, builder);
                   returnInstance = false;
               }
               else {
                   instance.setString_4((String) value);
               }

               reader.nextElementContent();

           }
       }

       // Fails on any leftover child, such as an unknown or out-of-order element, since the reader
       // would still be at a start tag.
       XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
       // Returns the filled instance when every member was set now, otherwise the state through
       // which the runtime completes it.
       return returnInstance ? (Object) instance : state;
   }

   public void doSerializeAttributes(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsScalar_RequestStruct instance = (QueryWS_intervaldata_containsScalar_RequestStruct)obj;
   }

   public void doSerializeInstance(
           Object obj,
           XMLWriter writer,
           SOAPSerializationContext context)
       throws Exception {
       QueryWS_intervaldata_containsScalar_RequestStruct instance = (QueryWS_intervaldata_containsScalar_RequestStruct)obj;
       // Writes all four members in the same order doDeserialize expects, each under its QName
       // constant.
       stringSerializer.serialize(
               instance.getString_1(),
               string1QName,
               null,
               writer,
               context);
       stringSerializer.serialize(
               instance.getString_2(),
               string2QName,
               null,
               writer,
               context);
       stringSerializer.serialize(
               instance.getString_3(),
               string3QName,
               null,
               writer,
               context);
       stringSerializer.serialize(
               instance.getString_4(),
               string4QName,
               null,
               writer,
               context);
   }
}
