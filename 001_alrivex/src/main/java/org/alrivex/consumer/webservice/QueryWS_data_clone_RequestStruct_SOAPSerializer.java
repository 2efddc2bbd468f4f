/*
 * Reads and writes a clone request struct with two optional string members, String_1 then
 * String_2, in SOAP encoding. initialize has to be called first, because both directions use the
 * string serializer it gets from the registry. Deserializing reads each member only when the next
 * start tag carries its name, so either member may be absent and is then left null. A value the
 * string serializer cannot finish yet is registered with a builder, and the pending state is
 * returned instead of the struct. Serializing always writes both members in that fixed order.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class QueryWS_data_clone_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

  //  private fields


  private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
  /**
   * XML Schema string type, the lookup key for the string serializer shared by both members.
   */
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Assigned in initialize; null before that, so any serialize or deserialize call made earlier
   * throws a NullPointerException.
   */
  private CombinedSerializer stringSerializer;

  private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");

  /**
   * Must match the builder's mySTRING_1_INDEX and mySTRING_2_INDEX, because the builder's
   * setMember switches on the index registered here.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;

  //  complex type ctors

  public QueryWS_data_clone_RequestStruct_SOAPSerializer(
    javax.xml.namespace.QName type, 
    boolean encodeType, 
    boolean isNullable, 
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);


  }



  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looks up the serializer by the SOAP encoding style, String.class (cached after the first
    // lookup) and the schema string type.
    stringSerializer = 
      (CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
     


  }

  public Object doDeserialize(
    SOAPDeserializationState state, 
    com.sun.xml.rpc.streaming.XMLReader reader, 
    SOAPDeserializationContext context) throws Exception {

    QueryWS_data_clone_RequestStruct instance = new QueryWS_data_clone_RequestStruct();
    Object member = null;
    QueryWS_data_clone_RequestStruct_SOAPBuilder memberBuilder = null;
    boolean isComplete = true;

    // Moves from the struct's start tag to its first child, or to its end tag if there is none.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();

    //  Deserialize element String_1

    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
        member = 
            stringSerializer.deserialize(
               ns1_String_1_QNAME, 
               reader, 
               context);
        if (member instanceof SOAPDeserializationState) {
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_data_clone_RequestStruct_SOAPBuilder();
          }
          // The returned state replaces state, so a later String_2 registration builds on it and
          // it becomes the return value.
          state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
          isComplete = false;
        } else {
          instance.setString_1((String)member);
        }

        // Advances past String_1 so the next check sees the following sibling or the struct's end
        // tag.
        reader.nextElementContent();
    }

    // The name is read again because the reader may have moved; at the struct's end tag, the START
    // test below fails.
    elementName = reader.getName();

    //  Deserialize element String_2

    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
        member = 
            stringSerializer.deserialize(
               ns1_String_2_QNAME, 
               reader, 
               context);
        if (member instanceof SOAPDeserializationState) {
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_data_clone_RequestStruct_SOAPBuilder();
          }
          // Uses index 1 so the builder routes the late value to setString_2.
          state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
          isComplete = false;
        } else {
          instance.setString_2((String)member);
        }

        reader.nextElementContent();
    }

    // Any extra child or wrong order fails here. Tracing String_2 before String_1: the first test
    // fails, String_2 is read, the reader stops on String_1's start tag, and this END check
    // throws.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    // Returns the state instead of the struct if either member is still pending.
    return (isComplete ? instance : state);
  }

  public void doSerializeAttributes(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    // No attributes are written; the cast only rejects an object of the wrong type.
    QueryWS_data_clone_RequestStruct instanceValue = (QueryWS_data_clone_RequestStruct) instance;


  }

  public void doSerializeInstance(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    // Both members are handed to the string serializer even when null, so how a null is written is
    // decided there.
    QueryWS_data_clone_RequestStruct instanceValue = (QueryWS_data_clone_RequestStruct) instance;

    //  Serialize field String_1

    stringSerializer.serialize(instanceValue.getString_1(), 
                                 ns1_String_1_QNAME, 
                                 null, 
                                 writer, 
                                 context);

    //  Serialize field String_2

    stringSerializer.serialize(instanceValue.getString_2(), 
                                 ns1_String_2_QNAME, 
                                 null, 
                                 writer, 
                                 context);


  }



  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Cached String.class, filled the first time initialize needs it.
   */
  static Class class$java$lang$String;

}
