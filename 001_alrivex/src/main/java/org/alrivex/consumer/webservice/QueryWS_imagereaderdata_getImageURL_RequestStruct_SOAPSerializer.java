/*
 * Converts a getImageURL request struct to and from SOAP-encoded XML as two child elements,
 * String_1 then String_2, each handled by the registry's string serializer. initialize must run
 * before either direction, since it fetches that serializer. Reading fills a new struct member by
 * member. If the string serializer cannot produce a member's value yet, that member is registered
 * with the deserialization state and later set through the matching builder's setMember, and the
 * state is returned instead of the struct.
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

public class QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  public QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Null until initialize runs; shared by both members and by both reading and writing.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  /**
   * Looks up the serializer for java.lang.String under the SOAP encoding style and the XML Schema
   * string type.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);  }

  /**
   * An empty namespace URI means member elements are written and matched unqualified.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");

  /**
   * Indexes passed to registerWithMemberState; they must equal the builder's indexes so that
   * setMember sets the right field.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;

  public Object doDeserialize(SOAPDeserializationState _state, XMLReader _reader, SOAPDeserializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_RequestStruct instance = new QueryWS_imagereaderdata_getImageURL_RequestStruct();
    Object member = null;
    SOAPDeserializationState state = _state;
    // Created lazily, only when the first deferred member appears, and reused for the second one.
    QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPBuilder memberBuilder = null;

    // Moves from the struct's start tag to its first child, or to its end tag if it has no
    // children.
    boolean isComplete = true;    _reader.nextElementContent();
    QName elementName = _reader.getName();
    // Each member is optional: if the current element is not String_1, it is skipped and stays
    // null. Order matters too. With <String_2/><String_1/>, the String_1 check fails and String_2
    // is read. The reader then sits on String_1's start tag, so the END check below throws.
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_1_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, _reader, _context);
      // A SOAPDeserializationState means the value is not available yet. The member is linked to
      // the state so it can be set later, and the result is marked incomplete.
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_1((java.lang.String)member);
      }
      // Advances past this member to the next sibling or to the struct's end tag.
      _reader.nextElementContent();
    }
    elementName = _reader.getName();
    if (_reader.getState() == XMLReader.START &&
        elementName.equals(ns1_String_2_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, _reader, _context);
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_imagereaderdata_getImageURL_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setString_2((java.lang.String)member);
      }
      _reader.nextElementContent();
    }
    // Throws unless every child has been consumed, so unknown or extra elements make
    // deserialization fail.
    XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
    // While any member is still pending, returns the state so the caller can finish the struct
    // later.
    return isComplete ? (Object)instance : (Object)state;
  }

  /**
   * The struct carries no attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_RequestStruct instance = (QueryWS_imagereaderdata_getImageURL_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_RequestStruct instance = (QueryWS_imagereaderdata_getImageURL_RequestStruct)obj;
    // Members are written in the same order that doDeserialize checks them, so written output
    // reads back.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, _writer, _context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, _writer, _context);
  }

}
