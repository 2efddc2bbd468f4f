/*
 * Converts a remove request between Java and SOAP-encoded XML using three string members, String_1
 * to String_3. initialize must run first to fetch the shared string serializer from the registry.
 * doDeserialize checks for each expected child in order, sets the values that are ready, and
 * passes pending ones to a remove-request builder under indices 0 to 2. It returns either the
 * filled object or, if any member was deferred, the deserialization state. doSerializeInstance
 * writes the three children in the order reading expects.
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

public class QueryWS_type_childrentypes_remove_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize assigns it, and used for every member in both directions.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns1_String_3_QNAME = new QName("", "String_3");
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  
  public QueryWS_type_childrentypes_remove_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The String class is resolved once and cached in stringClass. The lookup uses the SOAP
    // encoding namespace with xsd:string, so all three members share one serializer.
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null) ? (stringClass = QueryWS_type_childrentypes_remove_RequestStruct_SOAPSerializer.classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_type_childrentypes_remove_RequestStruct instance = new QueryWS_type_childrentypes_remove_RequestStruct();
    boolean isComplete = true;
    QueryWS_type_childrentypes_remove_RequestStruct_SOAPBuilder memberState = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // A child is consumed only if the reader is on a start tag (state 1) named exactly String_1.
    // Otherwise nothing is read, the field stays null, and the same element is offered to the
    // String_2 check.
    if (reader.getState() == 1 && elementName.equals(ns1_String_1_QNAME)) {
      Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
      // A pending value is registered with the builder under index 0, and the method will return
      // the state rather than the object; the builder is created once and shared by all deferred
      // members.
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_remove_RequestStruct_SOAPBuilder(); 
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
          memberState = new QueryWS_type_childrentypes_remove_RequestStruct_SOAPBuilder(); 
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
          memberState = new QueryWS_type_childrentypes_remove_RequestStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 2, memberState);
        isComplete = false;
      } else {
        instance.setString_3((String)member);
      } 
      reader.nextElementContent();
    } 
    // The reader must end on the closing tag (state 2). For example, an extra fourth child, or
    // String_3 placed before String_2, leaves the reader on a start tag and fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_remove_RequestStruct instance = (QueryWS_type_childrentypes_remove_RequestStruct)obj;
  }
  
  /**
   * Writes String_1, String_2 and String_3 in that order, passing null values to the string
   * serializer as they are. Reordering these lines would break reading back through doDeserialize.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_remove_RequestStruct instance = (QueryWS_type_childrentypes_remove_RequestStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
  }
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  static Class stringClass;
}
