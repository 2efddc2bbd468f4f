/*
 * Converts the two-string request struct to and from SOAP-encoded XML as the child elements
 * String_1 and String_2. initialize must run first, since both directions delegate each field to
 * the string serializer it fetches from the registry. Reading walks the children in a fixed order
 * and treats each one as optional. A value not yet available is parked by registering the struct,
 * with a builder made only when needed, against the deserialization state; the method then returns
 * that state instead of the struct. Writing emits the fields in the same order the reader expects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_type_childrenTypes_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase  implements Initializable {

  public QueryWS_type_childrenTypes_RequestStruct_SOAPSerializer(QName encodingStyle, boolean encodeType, boolean isNullable, String encodingStyle1) {
    super(encodingStyle, encodeType, isNullable, encodingStyle1);
  }

  /**
   * Fetches the string serializer for the SOAP encoding namespace and the XML Schema string type,
   * caching the String class in stringClass.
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
    QueryWS_type_childrenTypes_RequestStruct obj = new QueryWS_type_childrenTypes_RequestStruct();
    QueryWS_type_childrenTypes_RequestStruct_SOAPBuilder builder =
      null;
    boolean isComplete = true;
    // Moves to the first child, or to END if the struct has no children.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // A child is read only if the reader sits on its start tag, so a missing element leaves its
    // field null. Order matters: if String_2 comes before String_1, this test fails and String_2
    // is read below. String_1 is then still ahead of the reader when the END check runs.
    if (reader.getState() == XMLReader.START&&elementName.equals(STRING_1_QNAME)) {
        {
          Object member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
          if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
              builder = new QueryWS_type_childrenTypes_RequestStruct_SOAPBuilder();
            }
            // Records the pending member under STRING_1_INDEX so the builder can set String_1
            // later; isComplete false makes the method return the state.
            content =
              registerWithMemberState(obj, content, member, STRING_1_INDEX, builder);
            isComplete = false;
          } else {
            obj.setString_1((String)member);
          }
        }
        // Steps past String_1 so the next test sees the following sibling.
        reader.nextElementContent();
    }
    // The name is read again because the reader has moved.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START&&elementName.equals(STRING_2_QNAME)) {
        {
          Object member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
          if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
              builder = new QueryWS_type_childrenTypes_RequestStruct_SOAPBuilder();
            }
            content =
              registerWithMemberState(obj, content, member, STRING_2_INDEX, builder);
            isComplete = false;
          } else {
            obj.setString_2((String)member);
          }
        }
        reader.nextElementContent();
    }
    // Any child left over, such as an unknown or repeated element, keeps the reader off END here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? obj  : content;
  }

  /**
   * Writes no attributes; the cast only rejects an object of another type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrenTypes_RequestStruct instance = (QueryWS_type_childrenTypes_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_type_childrenTypes_RequestStruct instance = (QueryWS_type_childrenTypes_RequestStruct)obj;
    
  
    
    // Writes String_1 before String_2, the order doDeserialize reads them in.
    stringSerializer.serialize(instance.getString_1(), 
      STRING_1_QNAME,
     null, writer, context);
    stringSerializer.serialize(instance.getString_2(), 
      STRING_2_QNAME,
     null, writer, context);
   
  }

  

  private static final QName STRING_1_QNAME = 
    new QName("", "String_1");

  private static final int STRING_1_INDEX = 0;

  private static final int STRING_2_INDEX = 1;

  private static final QName STRING_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;

  private static final QName STRING_2_QNAME = 
    new QName("", "String_2");

  static Class stringClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
