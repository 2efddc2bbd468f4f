/*
 * Converts the four-string request struct to and from SOAP-encoded XML. initialize takes the
 * string serializer from the type-mapping registry, and both directions depend on it afterwards.
 * Reading expects up to four optional child elements in the fixed order String_1 to String_4. A
 * member whose value is not yet available, such as one given by reference, is registered with a
 * shared builder, and the method then returns the deserialization state instead of the object.
 * Writing emits the four elements in that same order, which the positional reader relies on.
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

/**
 * QueryWS_intervaldata_overlaps_RequestStruct_SOAPSerializer
 * SOAP Serializer for the QueryWS_intervaldata_overlaps_RequestStruct java type.
 */
public class QueryWS_intervaldata_overlaps_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * The element names have an empty namespace, so the children are matched as unqualified
   * elements.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns1_String_3_QNAME = new QName("", "String_3");
  private static final QName ns1_String_4_QNAME = new QName("", "String_4");
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;

  public QueryWS_intervaldata_overlaps_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * The string serializer is fetched for the SOAP encoding style. The field stays null until this
   * runs, so it must come before any serialize or deserialize call.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_RequestStruct instance = new QueryWS_intervaldata_overlaps_RequestStruct();
    Object member = null;
    QName elementName;
    QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder memberBuilder = null;
    boolean memberState;
    // This stays true only while every member is read directly. One pending member clears it, and
    // the method then returns the state rather than the object.
    memberState = true;
    // This moves to the first child element, or to the struct's end tag when there are no
    // children.
    reader.nextElementContent();
    elementName = reader.getName();
    // Each name is tested exactly once and in order, so members are optional but must not be
    // reordered. For example, with String_2 before String_1, the second test consumes String_2,
    // the reader then stops on String_1, the last two tests fail, and the END check further down
    // throws.
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_String_1_QNAME)) {
      
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          // A single builder is created lazily and shared by every pending member of this object,
          // each registered under its own index.
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder();
          }
          state =
             registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
          memberState = false;
        }
        else {
          instance.setString_1((String) member);
        }
      // This steps past the member just read, onto the next sibling or the end tag.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_String_2_QNAME)) {
      
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder();
          }
          state =
             registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
          memberState = false;
        }
        else {
          instance.setString_2((String) member);
        }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_String_3_QNAME)) {
      
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder();
          }
          state =
             registerWithMemberState(instance, state, member, mySTRING_3_INDEX, memberBuilder);
          memberState = false;
        }
        else {
          instance.setString_3((String) member);
        }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_String_4_QNAME)) {
      
        member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (memberBuilder == null) {
            memberBuilder = new QueryWS_intervaldata_overlaps_RequestStruct_SOAPBuilder();
          }
          state =
             registerWithMemberState(instance, state, member, mySTRING_4_INDEX, memberBuilder);
          memberState = false;
        }
        else {
          instance.setString_4((String) member);
        }
      reader.nextElementContent();
    }

    // This requires the reader to be on the struct's end tag. An unknown, repeated or out-of-order
    // child leaves it on a start tag, and the check throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // The fully built object is returned only when no member was deferred.
    return memberState ? (Object)instance : state;
  }

  /**
   * The struct has no XML attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_RequestStruct instance = (QueryWS_intervaldata_overlaps_RequestStruct)obj;
  }

  /**
   * The write order must match the read order above, because the reader accepts the members only
   * in sequence.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_RequestStruct instance = (QueryWS_intervaldata_overlaps_RequestStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_4(), ns1_String_4_QNAME, null, writer, context);
  }
}
