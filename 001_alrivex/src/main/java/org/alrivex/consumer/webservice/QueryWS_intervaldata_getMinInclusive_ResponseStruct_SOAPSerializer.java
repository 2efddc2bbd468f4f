/*
 * Converts the getMinInclusive response, a single boolean, to and from SOAP-encoded XML.
 * initialize must run first to fetch the registry's boolean serializer, which both directions use.
 * Deserializing accepts at most one child, which must be named result, and stores its value at
 * once without any builder.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class QueryWS_intervaldata_getMinInclusive_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final int myRESULT_INDEX = 0;
  
  public QueryWS_intervaldata_getMinInclusive_ResponseStruct_SOAPSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", // generated
                                                                   boolean.class, 
    
                                                                   ns2_boolean_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_ResponseStruct instance = new QueryWS_intervaldata_getMinInclusive_ResponseStruct(); // generated
    
    boolean skippedElement = true;
    // Moves from the struct's start tag to its first child or to its end tag; an empty struct
    // leaves result at false, the primitive default.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // A first child with any other name is refused with a DeserializationException that carries
      // both the expected name and the found name.
      if (!elementName.equals(ns1_result_QNAME)) // generated
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName }); 
      // Unboxes the Boolean returned by the shared serializer into the primitive field.
      instance.setResult(((Boolean)booleanSerializer.deserialize(ns1_result_QNAME, reader, context)).booleanValue()); // generated
      reader.nextElementContent();
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // skippedElement is never cleared in this method, so the struct itself is the result whenever
    // the method returns normally.
    return skippedElement? instance: state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_ResponseStruct instance = (QueryWS_intervaldata_getMinInclusive_ResponseStruct)obj; // generated
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_ResponseStruct instance = (QueryWS_intervaldata_getMinInclusive_ResponseStruct)obj; // generated
    // Boxes the primitive so the object-based serializer can write it under the result element.
    booleanSerializer.serialize(new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context); // generated
  }
  
  /**
   * Replaces the base hook with an empty body, so no name check is done through it for this type.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {}
}
