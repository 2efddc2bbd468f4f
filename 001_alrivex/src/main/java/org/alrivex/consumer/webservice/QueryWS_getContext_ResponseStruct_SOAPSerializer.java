/*
 * Converts QueryWS_getContext_ResponseStruct to and from SOAP-encoded XML holding one optional
 * result string element. initialize must run first to obtain the string serializer. On reading, a
 * child element that is present must be named result, or a DeserializationException reports the
 * expected and found names. An unresolved string value is registered with a
 * QueryWS_getContext_ResponseStruct_SOAPBuilder, and the state is returned in place of the
 * instance. Writing emits the result element from getResult.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_getContext_ResponseStruct_SOAPSerializer
                         extends ObjectSerializerBase
                         implements Initializable
{
  
  public QueryWS_getContext_ResponseStruct_SOAPSerializer(
    QName type,
    boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  public void initialize(
    com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The String class object is cached in the static stringClass after the first lookup.
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
        ns2_string_TYPE_QNAME); 
  }
  
  
  private static final int myRESULT_INDEX = 0;
  
  public Object doDeserialize(
    SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_getContext_ResponseStruct instance
      = new QueryWS_getContext_ResponseStruct();
    QueryWS_getContext_ResponseStruct_SOAPBuilder memberState = null;
    
    Object value = null;
    Object tmpValue = null;
    boolean isComplete = true;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // An END here means there is no result element, and the instance is returned without a result
    // set.
    if (reader.getState() == XMLReader.START) {
      // Unlike in the request serializer, an unexpected child name is an error right away rather
      // than being left for the END check.
      if (!elementName.equals(ns1_result_QNAME)) {
        throw new DeserializationException(
          "soap.unexpectedElementName",
          new Object[] { ns1_result_QNAME, elementName });
      }
      tmpValue = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
        ns1_result_QNAME, reader, context);
      if (tmpValue instanceof SOAPDeserializationState) {
        if (memberState == null) {
          memberState = new QueryWS_getContext_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(
          instance, state, tmpValue, myRESULT_INDEX, memberState);
        isComplete = false;
      } else {
        instance.setResult(
          (java.lang.String)tmpValue);
      }
      reader.nextElementContent();
    } 
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returns the filled instance, or the deserialization state while result is still pending.
    value = isComplete ? (Object)instance : (Object)state;
    return value;
  }
  
  public void doSerializeAttributes(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getContext_ResponseStruct instance = (QueryWS_getContext_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getContext_ResponseStruct instance = (QueryWS_getContext_ResponseStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.getResult(),
      ns1_result_QNAME, null, writer, context);
  }
  
  /**
   * Accepts any element name for the struct itself; only the child result name is checked, in
   * doDeserialize.
   */
  protected void verifyName(
    XMLReader reader, QName expectedName)
    throws Exception
  {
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
