/*
 * Converts the response struct whose single field is a String[][] to and from SOAP-encoded XML as
 * one "result" child. initialize must run before use, because both directions delegate that child
 * to the array-of-arrays serializer it looks up in the registry. On reading, an array that is not
 * yet available comes back as a deserialization state. The struct is then registered with a
 * builder made only when needed, and the state is returned in its place.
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

import javax.xml.namespace.QName;

public class QueryWS_type_childrenTypes_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase  implements Initializable {

  public QueryWS_type_childrenTypes_ResponseStruct_SOAPSerializer(QName encodingStyle, boolean encodeType, boolean isNullable, String encodingStyle1) {
    super(encodingStyle, encodeType, isNullable, encodingStyle1);
  }

  /**
   * Asks the registry for the serializer bound to the SOAP encoding namespace, the String[][]
   * class and the ArrayOfArrayOfstring type.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception{
    arrayOfArrayOfStringSerializer =
      (CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      (stringArrayClass == null ? (stringArrayClass = 
        classForName("[[Ljava.lang.String;")) : stringArrayClass), ARRAY_OF_ARRAY_OF_STRING_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState content, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_type_childrenTypes_ResponseStruct obj = new QueryWS_type_childrenTypes_ResponseStruct();
    QueryWS_type_childrenTypes_ResponseStruct_SOAPBuilder builder =
      null;
    boolean isComplete = true;
    // Moves to the first child; an empty struct leaves the reader on END and result null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // A child other than result throws a DeserializationException naming both the expected and
      // the found element.
      if (elementName.equals(RESULT_QNAME)) {
        {
          Object member = arrayOfArrayOfStringSerializer.deserialize(RESULT_QNAME, reader, context);
          if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
              builder = new QueryWS_type_childrenTypes_ResponseStruct_SOAPBuilder();
            }
            // Parks the pending array under RESULT_INDEX so the builder can set it later;
            // returning content rather than obj marks the struct as unfinished.
            content =
              registerWithMemberState(obj, content, member, RESULT_INDEX, builder);
            isComplete = false;
          } else {
            obj.setResult((String[][])member);
          }
        }
        reader.nextElementContent();
      } else {
        throw new DeserializationException(
          "soap.unexpectedElementName",
        new Object [] {RESULT_QNAME, elementName});
      }
    }
    // Only one child is allowed; a second one leaves the reader off END.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? obj  : content;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrenTypes_ResponseStruct instance = (QueryWS_type_childrenTypes_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrenTypes_ResponseStruct instance = (QueryWS_type_childrenTypes_ResponseStruct)obj;
    
  
    
       arrayOfArrayOfStringSerializer.serialize(instance.getResult(), 
      RESULT_QNAME,
     null, writer, context);
   
  }

  
  /**
   * Left empty, so the struct's own element name is not checked here.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {

    
  }

  private static final int RESULT_INDEX = 0;

  private CombinedSerializer arrayOfArrayOfStringSerializer;

  static Class stringArrayClass;

  /**
   * Type name in the service's own namespace, used together with the class as the registry key for
   * the array serializer.
   */
  private static final QName ARRAY_OF_ARRAY_OF_STRING_TYPE_QNAME =
    new QName("org.alrivex.consumer.webservice.type",
    "ArrayOfArrayOfstring");

  private static final QName RESULT_QNAME = 
    new QName("", "result");

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
