/*
 * Converts a getImageURL response struct to and from SOAP-encoded XML with one child element,
 * result, which holds a string. initialize must run first to fetch the string serializer from the
 * registry. Unlike the request serializer, this one rejects a child with any other name rather
 * than skipping it, and an empty struct leaves result null. A deferred value is routed through the
 * response builder, and the state is returned in place of the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
  public QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Null until initialize runs; used for both reading and writing result.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);  }

  /**
   * Unqualified element name that doDeserialize requires the only child to carry.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  private static final int myRESULT_INDEX = 0;

  public Object doDeserialize(SOAPDeserializationState _state, XMLReader _reader, SOAPDeserializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_ResponseStruct instance = new QueryWS_imagereaderdata_getImageURL_ResponseStruct();
    Object member = null;
    SOAPDeserializationState state = _state;
    QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPBuilder memberBuilder = null;

    boolean isComplete = true;    _reader.nextElementContent();
    QName elementName = _reader.getName();
    // When the struct has no child, the reader is already at END, so this block is skipped and
    // result stays null.
    if (_reader.getState() == XMLReader.START) {
      if (!elementName.equals(ns1_result_QNAME)) {
        // For example, <other/> in place of <result/> fails here, with both names given as the
        // exception arguments.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
      }
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, _reader, _context);
      // A pending value marks the result incomplete, and the builder later sets result through
      // setMember with index 0.
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null)
          memberBuilder = new QueryWS_imagereaderdata_getImageURL_ResponseStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setResult((java.lang.String)member);
      }
      _reader.nextElementContent();
    }
    // A second child after result leaves the reader on a start tag, so this check throws.
    XMLReaderUtil.verifyReaderState(_reader, XMLReader.END);
    return isComplete ? (Object)instance : (Object)state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_ResponseStruct instance = (QueryWS_imagereaderdata_getImageURL_ResponseStruct)obj;
  }

  /**
   * Writes result under the same unqualified name that doDeserialize demands.
   */
  public void doSerializeInstance(Object obj, XMLWriter _writer, SOAPSerializationContext _context) throws Exception {
    QueryWS_imagereaderdata_getImageURL_ResponseStruct instance = (QueryWS_imagereaderdata_getImageURL_ResponseStruct)obj;
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, _writer, _context);
  }

  // The element name is checked in doDeserialize.
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
  }

}
