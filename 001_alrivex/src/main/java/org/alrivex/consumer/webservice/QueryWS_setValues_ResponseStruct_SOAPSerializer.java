/*
 * Reads and writes the empty response struct of the setValues call. Reading creates a new
 * QueryWS_setValues_ResponseStruct, moves the reader forward once and requires state 2 there, so
 * an element that has children fails the check. Writing produces neither child elements nor
 * attributes. The registry is not used, and the empty verifyName override means this class checks
 * no element name.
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

public class QueryWS_setValues_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public QueryWS_setValues_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_setValues_ResponseStruct instance = new QueryWS_setValues_ResponseStruct();
    boolean isComplete = true;
    reader.nextElementContent();
    
    XMLReaderUtil.verifyReaderState(reader, 2);
    
    // isComplete stays true throughout, so the caller always gets the new empty instance.
    return isComplete ? instance : state;
  }
  
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast still throws ClassCastException for a foreign object, even though no member is
    // written.
    QueryWS_setValues_ResponseStruct obj = (QueryWS_setValues_ResponseStruct)instance;
  }
  
  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_setValues_ResponseStruct obj = (QueryWS_setValues_ResponseStruct)instance;
  }
}
