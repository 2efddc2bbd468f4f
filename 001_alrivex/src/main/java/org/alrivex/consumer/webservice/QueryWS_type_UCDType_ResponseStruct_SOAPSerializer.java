/*
 * Converts the one-field response struct to and from SOAP-encoded XML, writing and reading its
 * single "result" child as a string. initialize must run first, because both doDeserialize and
 * doSerializeInstance hand the child to the string serializer it fetches. On reading, a string
 * that is not yet available comes back as a deserialization state. The struct is then registered
 * with a builder made only when needed, and that state is returned in place of the struct.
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

public class QueryWS_type_UCDType_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase  implements Initializable {

  public QueryWS_type_UCDType_ResponseStruct_SOAPSerializer(QName encodingStyle, boolean encodeType, boolean isNullable, String encodingStyle1) {
    super(encodingStyle, encodeType, isNullable, encodingStyle1);
  }

  /**
   * Looks up the serializer registered for java.lang.String under the SOAP encoding namespace and
   * the XML Schema string type; until this runs, stringSerializer is null.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception{
    stringSerializer =
      (CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      (stringClass == null ? (stringClass = 
        classForName("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState content, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_type_UCDType_ResponseStruct obj = new QueryWS_type_UCDType_ResponseStruct();
    QueryWS_type_UCDType_ResponseStruct_SOAPBuilder builder =
      null;
    boolean isComplete = true;
    // Moves from the struct's start tag to its first child; for an empty struct the state is END,
    // the block below is skipped and result stays null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // Any child other than result is rejected with a DeserializationException carrying both the
      // expected and the found name.
      if (elementName.equals(RESULT_QNAME)) {
        {
          Object member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
          if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
              builder = new QueryWS_type_UCDType_ResponseStruct_SOAPBuilder();
            }
            // Records obj as waiting on the member at RESULT_INDEX so the builder can set it
            // later; isComplete false makes the method return this state rather than obj.
            content =
              registerWithMemberState(obj, content, member, RESULT_INDEX, builder);
            isComplete = false;
          } else {
            obj.setResult((String)member);
          }
        }
        // Steps past the result element so the END check below sees the struct's closing tag; a
        // second child leaves the reader off END.
        reader.nextElementContent();
      } else {
        throw new DeserializationException(
          "soap.unexpectedElementName",
        new Object [] {RESULT_QNAME, elementName});
      }
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? obj  : content;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_UCDType_ResponseStruct instance = (QueryWS_type_UCDType_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_UCDType_ResponseStruct instance = (QueryWS_type_UCDType_ResponseStruct)obj;
    
  
    
    stringSerializer.serialize(instance.getResult(), 
      RESULT_QNAME,
     null, writer, context);
   
  }

  
  /**
   * Left empty, so no check of the struct's own element name runs here.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {

    
  }

  private static final QName RESULT_QNAME = 
    new QName("", "result");

  private static final int RESULT_INDEX = 0;

  private static final QName STRING_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;

  static Class stringClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * error instead of a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
