/*
 * Converts the argument-free getEGSOContextRole request to and from SOAP-encoded XML. It needs no
 * member serializers, so initialize does nothing. Reading accepts only an empty element, and
 * writing emits no content.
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

public class QueryWS_getEGSOContextRole_RequestStruct_SOAPSerializer
                         extends ObjectSerializerBase
                         implements Initializable
{
  
  public QueryWS_getEGSOContextRole_RequestStruct_SOAPSerializer(
    QName type,
    boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(
    com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
  }
  
  
  
  public Object doDeserialize(
    SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_getEGSOContextRole_RequestStruct instance
      = new QueryWS_getEGSOContextRole_RequestStruct();
    
    Object value = null;
    boolean isComplete = true;
    // Any child element fails the END check, so the request element must be empty.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // isComplete is never cleared, so the new instance is always returned.
    value = isComplete ? (Object)instance : (Object)state;
    return value;
  }
  
  public void doSerializeAttributes(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getEGSOContextRole_RequestStruct instance = (QueryWS_getEGSOContextRole_RequestStruct)obj;
  }
  
  public void doSerializeInstance(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // There are no members, so nothing is written between the element's tags.
    QueryWS_getEGSOContextRole_RequestStruct instance = (QueryWS_getEGSOContextRole_RequestStruct)obj;
  }
}
