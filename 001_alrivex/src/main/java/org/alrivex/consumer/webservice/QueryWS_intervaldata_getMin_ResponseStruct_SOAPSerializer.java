/*
 * Converts the getMin response, a single string named result, to and from SOAP-encoded XML.
 * initialize must run first to obtain the string serializer. Reading expects at most one child,
 * which must be named result. If its value is still pending, the struct is registered with a
 * builder and the deserialization state is returned, and otherwise the string is stored directly
 * and the struct is returned.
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

public class QueryWS_intervaldata_getMin_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final int myRESULT_INDEX = 0;
  
  /**
   * Filled lazily by initialize and reused on later calls.
   */
  static Class stringClass; // generated
  
  public QueryWS_intervaldata_getMin_ResponseStruct_SOAPSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Leaves stringSerializer null until called, so the read and write methods require initialize
   * first.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", // generated
                                                                  stringClass == null ? (stringClass = class$("java.lang.String")) : stringClass, 
    
                                                                  ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_ResponseStruct instance = new QueryWS_intervaldata_getMin_ResponseStruct(); // generated
    QueryWS_intervaldata_getMin_ResponseStruct_SOAPBuilder builder = null; // generated
    
    boolean skippedElement = true;
    
    Object tmp = null;
    // Moves from the struct's start tag to its only child, or to the end tag, in which case result
    // stays null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // Any child other than result throws DeserializationException, which carries the expected
      // name and the found name.
      if (!elementName.equals(ns1_result_QNAME)) // generated
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName }); 
      tmp = stringSerializer.deserialize(ns1_result_QNAME, reader, context); // generated
      // A state object in place of a String means the value is not ready yet; the builder then
      // sets the field at index 0 once it resolves.
      if (tmp instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_intervaldata_getMin_ResponseStruct_SOAPBuilder(); // generated
        }
        state = registerWithMemberState(instance, state, tmp, myRESULT_INDEX, builder); // generated
        skippedElement = false;
      } else {
        instance.setResult((String)tmp); // generated
      }
      reader.nextElementContent();
    }
    // After the single child, only the end tag is allowed; a second child makes this check fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returns the struct when result was set directly, otherwise the pending state.
    return skippedElement?instance:state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_ResponseStruct instance = (QueryWS_intervaldata_getMin_ResponseStruct)obj; // generated
  }
  
  /**
   * A null result is passed on to the string serializer unchanged.
   */
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_ResponseStruct instance = (QueryWS_intervaldata_getMin_ResponseStruct)obj; // generated
    stringSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context); // generated
  }
  
  /**
   * The empty override means this class performs no element-name check through this hook.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {}
  
  static Class class$(String className) {
    try { return Class.forName(className); } catch (java.lang.ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
}
