/*
 * Converts QueryWS_getContext_RequestStruct to and from SOAP-encoded XML as a String_1 element
 * followed by a String_2 element. initialize must run before use, because it fetches the string
 * serializer both members share. doDeserialize reads each element if it is present, in that fixed
 * order, and sets it on a new instance. When the string serializer hands back an unresolved state,
 * the member is registered with a lazily created builder and the state is returned instead of the
 * instance. doSerializeInstance writes both members in the same order the reader expects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_getContext_RequestStruct_SOAPSerializer
                         extends ObjectSerializerBase
                         implements Initializable
{
  
  public QueryWS_getContext_RequestStruct_SOAPSerializer(
    QName type,
    boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Child element names are unqualified, with an empty namespace.
   */
  private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("", "String_1");
  
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
  
  public void initialize(
    com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    // java.lang.String is loaded by name once and cached in stringClass; one string serializer
    // serves both members.
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
        ns2_string_TYPE_QNAME); 
  }
  
  
  /**
   * Member slots passed to registerWithMemberState; the builder switches on the same values.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  
  public Object doDeserialize(
    SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_getContext_RequestStruct instance
      = new QueryWS_getContext_RequestStruct();
    QueryWS_getContext_RequestStruct_SOAPBuilder memberState = null;
    
    Object value = null;
    Object tmpValue = null;
    boolean isComplete = true;
    // Moves from the struct's start tag to its first child or to its end tag.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // String_1 is optional. If the current element is not String_1, nothing is consumed and the
    // String_2 check sees the same element.
    if ((reader.getState() == XMLReader.START) &&
        elementName.equals(ns1_String_1_QNAME))
    {
      tmpValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
        ns1_String_1_QNAME, reader, context);
      if (tmpValue instanceof SOAPDeserializationState) {
        // At most one builder is created, and it is shared by both members, so two pending values
        // register against the same builder.
        if (memberState == null) {
          memberState = new QueryWS_getContext_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, tmpValue, mySTRING_1_INDEX, memberState);
        isComplete = false;
      } else {
        instance.setString_1(
          (java.lang.String)tmpValue);
      }
      // Steps past String_1 so the next check sees the following sibling.
      reader.nextElementContent();
    } 
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        elementName.equals(ns1_String_2_QNAME))
    {
      tmpValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
        ns1_String_2_QNAME, reader, context);
      if (tmpValue instanceof SOAPDeserializationState) {
        if (memberState == null) {
          memberState = new QueryWS_getContext_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, tmpValue, mySTRING_2_INDEX, memberState);
        isComplete = false;
      } else {
        instance.setString_2(
          (java.lang.String)tmpValue);
      }
      reader.nextElementContent();
    } 
    // An unknown or out-of-order child fails here. For example, with String_2 followed by
    // String_1, String_2 is read, then String_1 is still at START instead of END.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returning the state rather than the instance tells the caller that some members are still
    // pending.
    value = isComplete ? (Object)instance : (Object)state;
    return value;
  }
  
  public void doSerializeAttributes(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written for this struct.
    QueryWS_getContext_RequestStruct instance = (QueryWS_getContext_RequestStruct)obj;
  }
  
  public void doSerializeInstance(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getContext_RequestStruct instance = (QueryWS_getContext_RequestStruct)obj;
    // The writing order must stay String_1 then String_2, because doDeserialize accepts them only
    // in that order.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.getString_1(),
      ns1_String_1_QNAME, null, writer, context);
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.getString_2(),
      ns1_String_2_QNAME, null, writer, context);
  }
  
  static Class stringClass;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
