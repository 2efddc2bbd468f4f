/*
 * Converts the getType response between SOAP-encoded XML and a QueryWS_getType_ResponseStruct with
 * one string member, result. initialize must run first to fetch the string serializer used in both
 * directions. Reading accepts either no child or a single result child. It returns the finished
 * struct or, if result is still unresolved, the deserialization state that a
 * QueryWS_getType_ResponseStruct_SOAPBuilder completes later.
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

public class QueryWS_getType_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private final static javax.xml.namespace.QName resultQName =
    new QName("", "result");
  private final static javax.xml.namespace.QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;

  private static final int RESULT_INDEX = 0;

  public QueryWS_getType_ResponseStruct_SOAPSerializer(QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
  }

public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = 
      (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                  java.lang.String.class, stringTypeQName);
  }

  public Object doDeserialize(SOAPDeserializationState state,
    com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    QueryWS_getType_ResponseStruct instance = new QueryWS_getType_ResponseStruct();
    QueryWS_getType_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object member = null;

    QName elementName;

    // Moves to the first child or to the end tag; with no child, result stays null.
    reader.nextElementContent();

    elementName = reader.getName();

    if (reader.getState() == XMLReader.START) {

      if (elementName.equals(resultQName)) {
        // May return a SOAPDeserializationState rather than a String, for example when the value
        // is an encoded reference that is resolved later in the message.
        member = stringSerializer.deserialize(resultQName, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (builder == null) {
          builder = new QueryWS_getType_ResponseStruct_SOAPBuilder();
          }
          // Index 0 tells the builder which member to set, and returning state tells the caller
          // the struct is not complete yet.
          state = registerWithMemberState(instance, state, member, 
            RESULT_INDEX, builder);
          isComplete = false;
        }
        else {
          instance.setResult((java.lang.String)member);
        }
        reader.nextElementContent();
      }
      else {
        // A first child with any other name is an error that names the expected and the found
        // element.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {resultQName, elementName});
      }
    }
  
    // A second child after result fails this check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object)instance : state;
  }


  public void doSerializeAttributes(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getType_ResponseStruct obj = (QueryWS_getType_ResponseStruct)instance;

  }


  public void doSerializeInstance(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getType_ResponseStruct obj = (QueryWS_getType_ResponseStruct)instance;

    stringSerializer.serialize(obj.getResult(), resultQName, null, writer, context);

  }


  /**
   * Empty override, so the enclosing element's name goes unchecked here.
   */
  protected void verifyName(XMLReader reader, QName serializerElementName) throws Exception {
  }

}
