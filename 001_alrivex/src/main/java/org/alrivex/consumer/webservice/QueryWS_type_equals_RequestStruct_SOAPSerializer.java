/*
 * Converts a four-string request struct to and from SOAP-encoded XML as child elements String_1
 * through String_4, in that order. initialize must run first, because both directions use the
 * string serializer it fetches. Reading fills a new struct member by member. When a member's value
 * is not available yet, it is registered with a builder under its index, and the deserialization
 * state is returned instead of the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_type_equals_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final javax.xml.namespace.QName STRING_1_QNAME = new QName("", "String_1");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName STRING_2_QNAME = new QName("", "String_2");
  private static final javax.xml.namespace.QName STRING_3_QNAME = new QName("", "String_3");
  private static final javax.xml.namespace.QName STRING_4_QNAME = new QName("", "String_4");
  /**
   * Member indexes handed to registerWithMemberState: 0 is String_1 and 3 is String_4, so a
   * builder's setMember must map them the same way.
   */
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;
  private static final int STRING_3_INDEX = 2;
  private static final int STRING_4_INDEX = 3;

  public QueryWS_type_equals_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    // One SOAP-encoding serializer for java.lang.String and xsd:string handles all four members.
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    // Built only when the first member comes back deferred, then reused so all deferred members
    // register against one builder.
    QueryWS_type_equals_RequestStruct_SOAPBuilder builder = null;
    boolean _constructed = true;
    QueryWS_type_equals_RequestStruct instance = new QueryWS_type_equals_RequestStruct();
    Object obj = null;
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    // Each member is optional but must come in order. If the element is not String_1, the same
    // element is then tested as String_2. For example, a body holding only String_3 skips the
    // first two checks, sets String_3 and leaves the other three fields unset.
    if ((reader.getState() == reader.START) && elementName.equals(STRING_1_QNAME)) {
      obj = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
      // A state object in place of a string means the value can't be resolved yet, so the member
      // is tied to its index and the struct counts as unfinished.
      if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_type_equals_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, obj, STRING_1_INDEX, builder);
        _constructed = false;
      } else {
        instance.setString_1((java.lang.String) obj);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == reader.START) && elementName.equals(STRING_2_QNAME)) {
      obj = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
      if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_type_equals_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, obj, STRING_2_INDEX, builder);
        _constructed = false;
      } else {
        instance.setString_2((java.lang.String) obj);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == reader.START) && elementName.equals(STRING_3_QNAME)) {
      obj = stringSerializer.deserialize(STRING_3_QNAME, reader, context);
      if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_type_equals_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, obj, STRING_3_INDEX, builder);
        _constructed = false;
      } else {
        instance.setString_3((java.lang.String) obj);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == reader.START) && elementName.equals(STRING_4_QNAME)) {
      obj = stringSerializer.deserialize(STRING_4_QNAME, reader, context);
      if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_type_equals_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, obj, STRING_4_INDEX, builder);
        _constructed = false;
      } else {
        instance.setString_4((java.lang.String) obj);
      }
      reader.nextElementContent();
    }
    // A leftover element, such as String_1 placed after String_2, leaves the reader on a start tag
    // instead of the end tag, and this check rejects it.
    XMLReaderUtil.verifyReaderState(reader, reader.END);
    return ((_constructed) ? (java.lang.Object) instance : (java.lang.Object) state);
  }

  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    QueryWS_type_equals_RequestStruct instance = (QueryWS_type_equals_RequestStruct) obj;
  }

  public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    QueryWS_type_equals_RequestStruct instance = (QueryWS_type_equals_RequestStruct) obj;
    // Members are written in the same order doDeserialize reads them, so written messages read
    // back correctly.
    stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getString_3(), STRING_3_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getString_4(), STRING_4_QNAME, null, writer, context);
  }
}
