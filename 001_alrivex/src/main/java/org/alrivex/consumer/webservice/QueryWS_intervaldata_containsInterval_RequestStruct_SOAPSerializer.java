/*
 * Converts a containsInterval request struct to and from SOAP-encoded XML as four child string
 * elements, String_1 to String_4, in that order. initialize must be called first, since both
 * directions use the string serializer it fetches from the registry. Reading checks each expected
 * name once, in order, and skips any that is absent. A value the string serializer cannot supply
 * yet is linked to the deserialization state and later filled in by the matching builder; in that
 * case the state is returned instead of the struct. Writing calls the string serializer for all
 * four members in the same order.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_intervaldata_containsInterval_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  public QueryWS_intervaldata_containsInterval_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Null until initialize runs; one serializer serves all four members.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);  }

  /**
   * The empty namespace URI makes all four members unqualified elements.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns1_String_3_QNAME = new QName("", "String_3");
  private static final QName ns1_String_4_QNAME = new QName("", "String_4");

  /**
   * These must equal the indexes in the builder's setMember so that each deferred value reaches
   * the right field.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;

  public Object doDeserialize(SOAPDeserializationState _state, XMLReader _reader, SOAPDeserializationContext _context) throws Exception {
    QueryWS_intervaldata_containsInterval_RequestStruct instance = new QueryWS_intervaldata_containsInterval_RequestStruct();
    Object member = null;
    SOAPDeserializationState state = _state;
    // Made only when the first deferred member appears, then reused for any later one.
    QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder memberBuilder = null;

    // Steps into the struct's content, landing on the first child's start tag, or on the end tag
    // if the struct is empty.
    boolean isComplete = true;    _reader.nextElementContent();
    QName elementName = _reader.getName();
    // Missing members are allowed, because each check looks only at the current element. For
    // <String_1/><String_3/>, String_1 and String_3 are read, while String_2 and String_4 stay
    // null.
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_1_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, _reader, _context);
      // A SOAPDeserializationState marks a value that is not available yet. Registering it with
      // index 0 lets the builder's setMember store it once it is.
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_1((java.lang.String)member);
      }
      // Moves to the next sibling, which the next check examines.
      _reader.nextElementContent();
    }
    elementName = _reader.getName();
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_2_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, _reader, _context);
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_2((java.lang.String)member);
      }
      _reader.nextElementContent();
    }
    elementName = _reader.getName();
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_3_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, _reader, _context);
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_3_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_3((java.lang.String)member);
      }
      _reader.nextElementContent();
    }
    elementName = _reader.getName();
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_4_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, _reader, _context);
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_intervaldata_containsInterval_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_4_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_4((java.lang.String)member);
      }
      _reader.nextElementContent();
    }
    // Throws unless the reader has reached the struct's end tag, so extra or out-of-order children
    // fail. With String_4 before String_3, the String_3 check is passed over and String_4 is read.
    // The reader then sits on String_3, so this check throws.
    XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
    // Any deferred member makes this return the state, so the struct is completed later.
    return isComplete ? (Object)instance : (Object)state;
  }

  /**
   * No attributes are written for this struct.
   */
  public void doSerializeAttributes(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_intervaldata_containsInterval_RequestStruct instance = (QueryWS_intervaldata_containsInterval_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_intervaldata_containsInterval_RequestStruct instance = (QueryWS_intervaldata_containsInterval_RequestStruct)obj;
    // Write order matches the order doDeserialize checks, which it requires for the output to read
    // back.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, _writer, _context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, _writer, _context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, _writer, _context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_4(), ns1_String_4_QNAME, null, _writer, _context);
  }

}
