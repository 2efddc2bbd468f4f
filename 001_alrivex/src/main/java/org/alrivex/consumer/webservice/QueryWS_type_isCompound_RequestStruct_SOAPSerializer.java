/*
 * Converts a two-string request struct to and from SOAP-encoded XML as child elements String_1
 * then String_2. initialize must fetch the string serializer first. On reading, values that are
 * ready at once go straight into a new struct. A deferred value is registered with a
 * QueryWS_type_isCompound_RequestStruct_SOAPBuilder under its member index, and the method then
 * returns the deserialization state so the builder can finish the struct later.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_type_isCompound_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final javax.xml.namespace.QName STRING_1_QNAME = new QName("", "String_1");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName STRING_2_QNAME = new QName("", "String_2");
  /**
   * These are the indexes the builder's setMember switches on: 0 sets String_1, 1 sets String_2.
   */
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_type_isCompound_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    // Created only on the first deferred member and shared by both members.
    QueryWS_type_isCompound_RequestStruct_SOAPBuilder builder = null;
    boolean _constructed = true;
    QueryWS_type_isCompound_RequestStruct instance = new QueryWS_type_isCompound_RequestStruct();
    Object obj = null;
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    // String_1 is optional. If it is absent, the same element is tried as String_2, so a body with
    // only String_2 gives a struct whose String_1 stays null.
    if ((reader.getState() == reader.START) && elementName.equals(STRING_1_QNAME)) {
      obj = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
      if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_type_isCompound_RequestStruct_SOAPBuilder();
        }
        // The returned state replaces the incoming one, and _constructed turns false so the caller
        // gets the state, not the struct.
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
          builder = new QueryWS_type_isCompound_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, obj, STRING_2_INDEX, builder);
        _constructed = false;
      } else {
        instance.setString_2((java.lang.String) obj);
      }
      reader.nextElementContent();
    }
    // Anything not consumed above, such as String_1 after String_2, leaves the reader away from
    // the end tag and fails this check.
    XMLReaderUtil.verifyReaderState(reader, reader.END);
    return ((_constructed) ? (java.lang.Object) instance : (java.lang.Object) state);
  }

  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    QueryWS_type_isCompound_RequestStruct instance = (QueryWS_type_isCompound_RequestStruct) obj;
  }

  public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    QueryWS_type_isCompound_RequestStruct instance = (QueryWS_type_isCompound_RequestStruct) obj;
    // The write order must match the order doDeserialize reads.
    stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
    stringSerializer.serialize(instance.getString_2(), STRING_2_QNAME, null, writer, context);
  }
}
