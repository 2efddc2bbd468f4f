/*
 * Converts QueryWS_getEGSOContextRole_ResponseStruct to and from SOAP-encoded XML holding a single
 * int result element. initialize fetches the registry's int serializer for the schema int type.
 * Reading checks that any child is named result, unwraps the Integer the serializer returns into
 * the struct, and then requires the closing END. Writing boxes the int and emits it as result.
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

public class QueryWS_getEGSOContextRole_ResponseStruct_SOAPSerializer
                         extends ObjectSerializerBase
                         implements Initializable
{
  
  public QueryWS_getEGSOContextRole_ResponseStruct_SOAPSerializer(
    QName type,
    boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  
  private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
  
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__int__int_Int_Serializer;
  
  public void initialize(
    com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looked up with the primitive int.class, while values pass through the serializer as Integer
    // objects.
    ns2_myns2__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        int.class, 
        ns2_int_TYPE_QNAME); 
  }
  
  
  private static final int myRESULT_INDEX = 0;
  
  public Object doDeserialize(
    SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_getEGSOContextRole_ResponseStruct instance
      = new QueryWS_getEGSOContextRole_ResponseStruct();
    
    Object value = null;
    boolean isComplete = true;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // With no child element, setResult is never called on the new instance.
    if (reader.getState() == XMLReader.START) {
      if (!elementName.equals(ns1_result_QNAME)) {
        throw new DeserializationException(
          "soap.unexpectedElementName",
          new Object[] { ns1_result_QNAME, elementName });
      }
      // The value is set at once; there is no builder path here, so isComplete stays true.
      instance.setResult(
        ((java.lang.Integer)ns2_myns2__int__int_Int_Serializer.deserialize(
        ns1_result_QNAME, reader, context)).intValue());
      reader.nextElementContent();
    } 
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    value = isComplete ? (Object)instance : (Object)state;
    return value;
  }
  
  public void doSerializeAttributes(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getEGSOContextRole_ResponseStruct instance = (QueryWS_getEGSOContextRole_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(
    Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_getEGSOContextRole_ResponseStruct instance = (QueryWS_getEGSOContextRole_ResponseStruct)obj;
    // Boxes the int because the serializer works on objects.
    ns2_myns2__int__int_Int_Serializer.serialize(
      new Integer(instance.getResult()),
      ns1_result_QNAME, null, writer, context);
  }
  
  /**
   * Leaves the struct element's own name unchecked.
   */
  protected void verifyName(
    XMLReader reader, QName expectedName)
    throws Exception
  {
  }
}
