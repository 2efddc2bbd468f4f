/*
 * Converts the response struct, which holds a single boolean named result, to and from
 * SOAP-encoded XML using the boolean serializer obtained in initialize. When reading, a first
 * child element must be named result or a DeserializationException is thrown. If there is no
 * child, setResult is never called. Writing boxes the flag and emits it as the result element.
 * verifyName is overridden to do nothing, so the enclosing element is accepted whatever its name.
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

/**
 * QueryWS_intervaldata_overlaps_ResponseStruct_SOAPSerializer
 * SOAP Serializer for the QueryWS_intervaldata_overlaps_ResponseStruct java type.
 */
public class QueryWS_intervaldata_overlaps_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
  private static final int myRESULT_INDEX = 0;

  public QueryWS_intervaldata_overlaps_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The serializer is looked up for the primitive boolean class under SOAP encoding. It must be
    // set before either the reading or the writing path runs.
    ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_ResponseStruct instance = new QueryWS_intervaldata_overlaps_ResponseStruct();
    Object member = null;
    QName elementName;
    boolean memberState;
    memberState = true;
    reader.nextElementContent();
    elementName = reader.getName();
    // If the reader is already on the end tag, meaning the response has no children, the name
    // check and setResult are both skipped.
    if (reader.getState() == XMLReader.START) {
      if (!elementName.equals(ns1_result_QNAME)) {
        // Any other first child is rejected here instead of being skipped.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
      }
      
      // The deserialized object is cast to Boolean and unboxed before it is stored.
      instance.setResult(((java.lang.Boolean) ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // memberState is never cleared in this method, so the object itself is returned.
    return memberState ? (Object)instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_ResponseStruct instance = (QueryWS_intervaldata_overlaps_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_overlaps_ResponseStruct instance = (QueryWS_intervaldata_overlaps_ResponseStruct)obj;
    // The primitive is wrapped because the serializer's serialize method takes an Object.
    ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
  }

  /**
   * Leaving this empty means the wrapper element's name is never compared with the expected QName.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {
    //do nothing
  }
}
