/*
 * Reads and writes the empty response struct of the setValue call in the JAX-RPC SOAP encoding.
 * Reading creates a new QueryWS_setValue_ResponseStruct, advances the reader once and requires
 * reader state 2, so content inside the element makes the state check throw. Writing emits no
 * members and no attributes. initialize takes nothing from the registry, and the verifyName
 * override does nothing, so this class adds no element-name check.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_setValue_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public QueryWS_setValue_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_setValue_ResponseStruct instance = new QueryWS_setValue_ResponseStruct();
    boolean isComplete = true;
    reader.nextElementContent();
    
    XMLReaderUtil.verifyReaderState(reader, 2);
    
    // isComplete is never cleared, so the new instance is always returned and the passed-in state
    // is never handed back.
    return isComplete ? instance : state;
  }
  
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast only rejects an object of the wrong type; nothing is written because the struct has
    // no members.
    QueryWS_setValue_ResponseStruct obj = (QueryWS_setValue_ResponseStruct)instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_setValue_ResponseStruct obj = (QueryWS_setValue_ResponseStruct)instance;
  }
}
