/*
 * Converts a putType response with a single string member, result, between Java and SOAP-encoded
 * XML. The registry must call initialize first so the string serializer is available. On reading,
 * a pending result value is handed to a builder and the pending state is returned; otherwise the
 * filled response is returned. Writing emits one result child.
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

public class QueryWS_type_childrentypes_putType_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");
  
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  private static final int myRESULT_INDEX = 0;
  
  public QueryWS_type_childrentypes_putType_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null) ? (stringClass = QueryWS_type_childrentypes_putType_ResponseStruct_SOAPSerializer.classForName("java.lang.String")) : 
        stringClass, ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_type_childrentypes_putType_ResponseStruct instance = new QueryWS_type_childrentypes_putType_ResponseStruct();
    boolean isComplete = true;
    QueryWS_type_childrentypes_putType_ResponseStruct_SOAPBuilder memberState = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // The result child may be missing, but any child that is present must be named result. For
    // example, an element named return throws DeserializationException with
    // soap.unexpectedElementName and both names, instead of being skipped as the request
    // serializers do.
    if (reader.getState() == 1) {
      if (!elementName.equals(ns1_result_QNAME))
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName }); 
      Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
      // The result value is not available yet, so it is registered under index 0 with a new
      // builder, and the pending state is returned below.
      if (member instanceof SOAPDeserializationState) {
        if (memberState == null)
          memberState = new QueryWS_type_childrentypes_putType_ResponseStruct_SOAPBuilder(); 
        state = registerWithMemberState(instance, state, member, 0, memberState);
        isComplete = false;
      } else {
        instance.setResult((String)member);
      } 
      reader.nextElementContent();
    } 
    // After at most one child, the reader must be on the closing tag (state 2), so a second child
    // fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return isComplete ? instance : state;
  }
  
  /**
   * The empty body means this serializer performs no check on the enclosing element's own name.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {}
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_putType_ResponseStruct instance = (QueryWS_type_childrentypes_putType_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrentypes_putType_ResponseStruct instance = (QueryWS_type_childrentypes_putType_ResponseStruct)obj;
    // Always writes a result child, passing along whatever getResult returns, null included.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
  }
  
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  static Class stringClass;
}
