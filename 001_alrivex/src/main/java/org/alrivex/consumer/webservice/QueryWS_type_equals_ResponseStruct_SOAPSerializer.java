/*
 * Converts a response struct holding one boolean result to and from SOAP-encoded XML. initialize
 * must run first to fetch the boolean serializer. Reading accepts at most one child element, named
 * result, and sets it straight on a new struct. _constructed never changes, so doDeserialize
 * always returns that struct and never a deferred state.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_type_equals_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
  private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
  private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
  private static final int RESULT_INDEX = 0;

  public QueryWS_type_equals_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    boolean _constructed = true;
    QueryWS_type_equals_ResponseStruct instance = new QueryWS_type_equals_ResponseStruct();
    Object obj = null;
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    // With no child element this block is skipped, and result keeps whatever the new struct holds.
    if ((reader.getState() == reader.START)) {
      // A child with any other name fails at once, and the error carries both the expected name
      // and the name found.
      if (!elementName.equals(RESULT_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[]{RESULT_QNAME, elementName});
      }
      // The deserialized object is cast to Boolean and unboxed for the primitive setter.
      instance.setResult(((java.lang.Boolean) booleanSerializer.deserialize(RESULT_QNAME, reader, context)).booleanValue());
      reader.nextElementContent();
    }
    XMLReaderUtil.verifyReaderState(reader, reader.END);
    return ((_constructed) ? (java.lang.Object) instance : (java.lang.Object) state);
  }

  /**
   * The body is empty, so no element name is checked through this hook.
   */
  protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName) throws Exception {
  }


  public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    // No attributes are written; a wrong object type still fails at this cast.
    QueryWS_type_equals_ResponseStruct instance = (QueryWS_type_equals_ResponseStruct) obj;
  }

  public void doSerializeInstance(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    QueryWS_type_equals_ResponseStruct instance = (QueryWS_type_equals_ResponseStruct) obj;
    // The primitive result is boxed so the object-based serializer can write it as the result
    // element.
    booleanSerializer.serialize(new java.lang.Boolean(instance.isResult()), RESULT_QNAME, null, writer, context);
  }
}
