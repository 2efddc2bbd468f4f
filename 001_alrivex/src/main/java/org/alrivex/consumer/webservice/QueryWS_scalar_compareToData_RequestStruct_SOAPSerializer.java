/*
 * Reads and writes the SOAP-encoded compareToData request, a struct of four String elements named
 * String_1 to String_4. All four go through one shared String serializer fetched in initialize,
 * which must run first. doSerializeInstance writes all four elements in order. doDeserialize reads
 * them in the same order but treats each one as optional: a child is consumed only when its name
 * matches the name expected at that position. If any member is still unresolved, the pending
 * deserialization state is returned instead of the struct, and a builder fills the member in
 * later.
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

public class QueryWS_scalar_compareToData_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable {
  // QNames for members of QueryWS_scalar_compareToData_RequestStruct
  private static final QName string1QName = new QName("", "String_1");
  // QNames for types of members of QueryWS_scalar_compareToData_RequestStruct
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  // Serializers for members of QueryWS_scalar_compareToData_RequestStruct
  private CombinedSerializer stringSerializer;
  private static final QName string2QName = new QName("", "String_2");
  private static final QName string3QName = new QName("", "String_3");
  private static final QName string4QName = new QName("", "String_4");
  // Member indices
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;
  private static final int STRING_3_INDEX = 2;
  private static final int STRING_4_INDEX = 3;

  public QueryWS_scalar_compareToData_RequestStruct_SOAPSerializer(
          QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Fetches the serializer for java.lang.String and xsd:string under SOAP encoding. The Class
    // object is loaded once and kept in stringClass.
    stringSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
  stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
          stringTypeQName);
  }

  public Object doDeserialize(
          SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
          throws Exception {
    QueryWS_scalar_compareToData_RequestStruct instance = new QueryWS_scalar_compareToData_RequestStruct();
    Object member = null;
    QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    int eventType;

    // Each block below first checks the current event and name. A missing element therefore skips
    // its block without moving the reader.
    reader.nextElementContent();
    QName elementName = reader.getName();

    eventType = reader.getState();
    // Example: children String_1, String_3 read String_1, skip the String_2 block, read String_3,
    // then find END at the String_4 check, so String_2 stays null. Children String_2, String_1
    // instead read String_2 and stop at String_1, and the END check then throws.
    if (eventType == XMLReader.START && elementName.equals(string1QName)) {
      member = (Object) stringSerializer.deserialize(string1QName, reader, context);
      // An unresolved value (a SOAPDeserializationState) registers the struct under this member's
      // index. The builder is created at most once and shared by all four members.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
        isComplete = false;
      } else {
        instance.setString_1((String) member);
      }
    reader.nextElementContent();
    }
    // The name is read again after each block because the reader may have moved past a consumed
    // element.
    elementName = reader.getName();

    eventType = reader.getState();
    if (eventType == XMLReader.START && elementName.equals(string2QName)) {
      member = (Object) stringSerializer.deserialize(string2QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
        isComplete = false;
      } else {
        instance.setString_2((String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();

    eventType = reader.getState();
    if (eventType == XMLReader.START && elementName.equals(string3QName)) {
      member = (Object) stringSerializer.deserialize(string3QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, STRING_3_INDEX, builder);
        isComplete = false;
      } else {
        instance.setString_3((String) member);
      }
      reader.nextElementContent();
    }
    elementName = reader.getName();

    eventType = reader.getState();
    if (eventType == XMLReader.START && elementName.equals(string4QName)) {
      member = (Object) stringSerializer.deserialize(string4QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_scalar_compareToData_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, STRING_4_INDEX, builder);
        isComplete = false;
      } else {
        instance.setString_4((String) member);
      }
      reader.nextElementContent();
    }

    // Fails if any child is left unread, such as a repeated, unknown or out-of-order element.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // isComplete is false if even one member was deferred. In that case the caller gets the state
    // to resolve instead of the struct.
    return (isComplete) ? (Object) instance : (Object) state;
  }

  public void doSerializeAttributes(
          Object instance, XMLWriter writer, SOAPSerializationContext context)
          throws Exception {
    QueryWS_scalar_compareToData_RequestStruct instanceValue =
            (QueryWS_scalar_compareToData_RequestStruct) instance;

  }

  public void doSerializeInstance(
          Object instance, XMLWriter writer, SOAPSerializationContext context)
          throws Exception {
    QueryWS_scalar_compareToData_RequestStruct instanceValue =
            (QueryWS_scalar_compareToData_RequestStruct) instance;

    // Writes the four elements in fixed order. Each getter's value, null included, is passed to
    // the String serializer as is.
    stringSerializer.serialize(
            instanceValue.getString_1(), string1QName, null, writer, context);
    stringSerializer.serialize(
            instanceValue.getString_2(), string2QName, null, writer, context);
    stringSerializer.serialize(
            instanceValue.getString_3(), string3QName, null, writer, context);
    stringSerializer.serialize(
            instanceValue.getString_4(), string4QName, null, writer, context);
  }

  static Class stringClass;
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
