/*
 * Reads and writes the SOAP-encoded request struct with two optional string members, String_1
 * followed by String_2. Both go through one string serializer fetched from the registry in
 * initialize, which must run before any other call. Each member is looked for in turn and skipped
 * if its element is absent. A member whose value is still pending is registered with a
 * QueryWS_data_children_RequestStruct_SOAPBuilder, and the pending state is returned instead of
 * the struct.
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

public class QueryWS_data_children_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");

  /**
   * The XML schema string type; together with String.class it is the registry lookup key.
   */
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  private static final QName ns1_String_2_QNAME = new QName("", "String_2");

  /**
   * Indexes passed to registerWithMemberState. They must match the builder's cases: 0 for String_1
   * and 1 for String_2.
   */
  private static final int mySTRING_1_INDEX = 0;

  private static final int mySTRING_2_INDEX = 1;

  public QueryWS_data_children_RequestStruct_SOAPSerializer(
    QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Caches String.class in the static field on first use and gets the string serializer for the
    // SOAP encoding style; before this call the field is null.
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
       "http://schemas.xmlsoap.org/soap/encoding/", 
       stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, 
       ns2_string_TYPE_QNAME);
  }

  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_data_children_RequestStruct instance = new QueryWS_data_children_RequestStruct();
    QueryWS_data_children_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object memberValue = null;

    reader.nextElementContent();
    QName elementName = reader.getName();
    // If the first child is not String_1, the reader is not moved, so the next block can still
    // match String_2. For <String_2>x</String_2> alone, String_1 stays null and String_2 becomes
    // x.
    if (reader.getState() == XMLReader.START) //============ member String_1
{

      if (elementName.equals(ns1_String_1_QNAME)) {

        memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
        // A pending value registers this instance and index 0 with the builder so that String_1 is
        // filled in later, and the struct is reported as incomplete.
        if (memberValue instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new QueryWS_data_children_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, memberValue, mySTRING_1_INDEX, builder);
          isComplete = false;
        }
        else {
          instance.setString_1((java.lang.String) memberValue);
        }
        reader.nextElementContent();
      }
    }
    if (reader.getState() == XMLReader.START) //============ member String_2
{
      // The name is read again because the reader may have moved past String_1.
      elementName = reader.getName();
      if (elementName.equals(ns1_String_2_QNAME)) {

        memberValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
        if (memberValue instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new QueryWS_data_children_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, memberValue, mySTRING_2_INDEX, builder);
          isComplete = false;
        }
        else {
          instance.setString_2((java.lang.String) memberValue);
        }
        reader.nextElementContent();
      }
    }

    // Any leftover child fails here. With String_2 before String_1, the first block skips, the
    // second reads String_2, and String_1 is still under the reader when END is required.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object) instance : (Object) state;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_data_children_RequestStruct instance = (QueryWS_data_children_RequestStruct)obj;
  }

  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_data_children_RequestStruct instance = (QueryWS_data_children_RequestStruct)obj;

    // serialize is called for both members, whatever their values, in the order doDeserialize
    // reads them.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
  }

  private static Class stringClass;

  /**
   * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
