/*
 * Converts a putType request between Java and SOAP-encoded XML by reading and writing up to five
 * string members named String_1 through String_5. The registry must call initialize first, because
 * it supplies the shared string serializer that every read and write goes through. On reading,
 * doDeserialize fills a fresh request object one expected child at a time, in a fixed order. A
 * member whose value is not ready yet is handed to a lazily made builder through
 * registerWithMemberState, and the pending state is then returned in place of the object. Writing
 * emits the five children in the same order that reading expects.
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

public class QueryWS_type_childrentypes_putType_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * Element names use the empty namespace, so they match only unqualified children; String_1
   * written with any namespace prefix would not match.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Stays null until initialize runs, so serializing or deserializing before that fails on this
   * field.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns1_String_3_QNAME = new QName("", "String_3");
  private static final QName ns1_String_4_QNAME = new QName("", "String_4");
  private static final QName ns1_String_5_QNAME = new QName("", "String_5");
  /**
   * These positions equal the literal member indices passed to registerWithMemberState below, 0
   * for String_1 up to 4 for String_5.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;
  private static final int mySTRING_5_INDEX = 4;
  
  public QueryWS_type_childrentypes_putType_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looks up the serializer registered under the SOAP encoding namespace for the pair
    // java.lang.String and xsd:string, resolving the String class once through the cached
    // stringClass.
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null) ? (stringClass = QueryWS_type_childrentypes_putType_RequestStruct_SOAPSerializer.classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    // The object is built before any child is read, so deferred members can be registered against
    // it; the builder is made only when a first member is deferred, and later deferred members
    // share it.
    QueryWS_type_childrentypes_putType_RequestStruct instance = new QueryWS_type_childrentypes_putType_RequestStruct();
    boolean isComplete = true;
    QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder memberState = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // State 1 means the reader sits on a start tag. A child that is absent or named differently is
    // skipped without error, its setter is not called, and its field stays null. Because the
    // reader is not moved, the next check tests that same element.
    if (reader.getState() == 1 && elementName.equals(ns1_String_1_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
      // A SOAPDeserializationState result means the value is not available yet. The member is
      // recorded under index 0 so it can be set later, and the method stops counting the object as
      // complete.
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 0, memberState);
        isComplete = false;
      } else {
        instance.setString_1((String)member);
      } 
      reader.nextElementContent();
    } 
    elementName = reader.getName();
    if (reader.getState() == 1 && elementName.equals(ns1_String_2_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 1, memberState);
        isComplete = false;
      } else {
        instance.setString_2((String)member);
      } 
      reader.nextElementContent();
    } 
    elementName = reader.getName();
    if (reader.getState() == 1 && elementName.equals(ns1_String_3_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 2, memberState);
        isComplete = false;
      } else {
        instance.setString_3((String)member);
      } 
      reader.nextElementContent();
    } 
    elementName = reader.getName();
    if (reader.getState() == 1 && elementName.equals(ns1_String_4_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 3, memberState);
        isComplete = false;
      } else {
        instance.setString_4((String)member);
      } 
      reader.nextElementContent();
    } 
    elementName = reader.getName();
    if (reader.getState() == 1 && elementName.equals(ns1_String_5_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_5_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 4, memberState);
        isComplete = false;
      } else {
        instance.setString_5((String)member);
      } 
      reader.nextElementContent();
    } 
    // The reader must now sit on the closing tag (state 2). For example, input ordered String_2
    // then String_1 reads String_2 but leaves the reader on the start of String_1, so this check
    // fails.
    XMLReaderUtil.verifyReaderState(reader, 2);
    // Returns the finished object only when no member was deferred; otherwise the caller gets the
    // state that will complete it.
    return isComplete ? instance : state;
  }
  
  /**
   * No attributes are written; the cast only rejects objects of the wrong type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_putType_RequestStruct instance = (QueryWS_type_childrentypes_putType_RequestStruct)obj;
  }
  
  /**
   * Each getter value is passed to the string serializer, null included. The order String_1 to
   * String_5 must stay aligned with the order doDeserialize checks.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_putType_RequestStruct instance = (QueryWS_type_childrentypes_putType_RequestStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_4(), ns1_String_4_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_5(), ns1_String_5_QNAME, null, writer, context);
  }
  
  /**
   * A ClassNotFoundException is turned into NoClassDefFoundError, so a missing class surfaces as
   * an Error rather than a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Filled on first use by initialize and reused after that.
   */
  static Class stringClass;
}
