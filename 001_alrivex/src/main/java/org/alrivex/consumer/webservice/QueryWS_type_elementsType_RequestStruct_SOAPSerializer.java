/*
 * Converts QueryWS_type_elementsType_RequestStruct to and from a SOAP-encoded element with two
 * optional string children, read and written in the order String_1 then String_2. initialize must
 * run first to fetch the single string serializer both directions share. When the string
 * serializer returns a SOAPDeserializationState instead of a String, the member is registered
 * against that state with its slot index and a builder. The value can then be set later through
 * the builder's setMember, and the method returns the state rather than the instance.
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

public class QueryWS_type_elementsType_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName string1QName = new QName("", "String_1");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs. It is used for both members.
   */
  private CombinedSerializer stringSerializer;
  private static final QName string2QName = new QName("", "String_2");
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_type_elementsType_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, stringTypeQName);

  }

  /**
   * Each child is matched only in its fixed position. For example, an element with only String_2
   * fails the first test, passes the second, and leaves String_1 null. If the children come in the
   * order String_2, String_1, the end-tag check fails.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    QueryWS_type_elementsType_RequestStruct instance = new QueryWS_type_elementsType_RequestStruct();
    Object member = null;
    QName elementName = null;
    boolean isComplete = true;
    // Created only when a member is deferred. The same builder then serves both slots.
    QueryWS_type_elementsType_RequestStruct_SOAPBuilder builder = null;


    reader.nextElementContent();

    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string1QName)) {
      member = stringSerializer.deserialize(string1QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        // Force create the builder with actual type.
        // This builder is needed to register with the state
        if(builder == null)
           builder = new QueryWS_type_elementsType_RequestStruct_SOAPBuilder();
        // Ties slot STRING_1_INDEX of this instance to the pending member state. The returned
        // state replaces the one passed in.
        state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
        // A deferred member means the instance is not finished, so the method ends by returning
        // the state.
        isComplete = false;
      } else {
        instance.setString_1((String)member);
      }
      // Moves to the next sibling or to the end tag, so the second test sees the right event.
      reader.nextElementContent();
    }


    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string2QName)) {
      member = stringSerializer.deserialize(string2QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        // Force create the builder with actual type.
        // This builder is needed to register with the state
        if(builder == null)
           builder = new QueryWS_type_elementsType_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
        isComplete = false;
      } else {
        instance.setString_2((String)member);
      }
      reader.nextElementContent();
    }


    // Any extra or unknown child leaves the reader off the end tag and fails this check.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_elementsType_RequestStruct instance1 = (QueryWS_type_elementsType_RequestStruct)instance;
  }

  public void doSerializeInstance(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_elementsType_RequestStruct instance1 = (QueryWS_type_elementsType_RequestStruct)instance;

    // Both members are written, in schema order, and null values are handed to the string
    // serializer as they are.
    stringSerializer.serialize(instance1.getString_1(), string1QName, null, writer, context);

    stringSerializer.serialize(instance1.getString_2(), string2QName, null, writer, context);

  }
}
