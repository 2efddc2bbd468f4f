/*
 * Converts the response of a getResult call between SOAP-encoded XML and a
 * QueryWS_getResult_ResponseStruct that holds one string member, result. initialize must run
 * first, because it fetches the string serializer that both reading and writing delegate to.
 * Reading accepts at most one child element, named result. It returns either the finished struct
 * or, when that member is not yet resolved, the deserialization state that completes it later.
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

public class QueryWS_getResult_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private final static javax.xml.namespace.QName resultQName =
    new QName("", "result");
  private final static javax.xml.namespace.QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Set only by initialize, and null until then.
   */
  private CombinedSerializer stringSerializer;

  private static final int RESULT_INDEX = 0;


  public QueryWS_getResult_ResponseStruct_SOAPSerializer(QName type,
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
    QueryWS_getResult_ResponseStruct instance = new QueryWS_getResult_ResponseStruct();
    QueryWS_getResult_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object member = null;

    QName elementName;

    // Moves from the struct's start tag to its first child or to its end tag; an empty struct
    // leaves result null and goes straight to the END check.
    reader.nextElementContent();

    elementName = reader.getName();

    if (reader.getState() == XMLReader.START) {

      if (elementName.equals(resultQName)) {
        // The string serializer may return a SOAPDeserializationState instead of a String when the
        // value is not yet available, for example an encoded reference to data later in the
        // message.
        member = stringSerializer.deserialize(resultQName, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (builder == null) {
          builder = new QueryWS_getResult_ResponseStruct_SOAPBuilder();
          }
          // Registers the pending member with the builder under index 0, so the builder can set
          // result on this instance once the value arrives; the caller then gets state instead of
          // instance.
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
        // Any other first child name is rejected, and the error names both the expected and the
        // found element.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {resultQName, elementName});
      }
    }
  
    // Only one child is allowed, so a second element after result fails this END check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object)instance : state;
  }


  public void doSerializeAttributes(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getResult_ResponseStruct obj = (QueryWS_getResult_ResponseStruct)instance;

  }


  public void doSerializeInstance(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getResult_ResponseStruct obj = (QueryWS_getResult_ResponseStruct)instance;

    stringSerializer.serialize(obj.getResult(), resultQName, null, writer, context);

  }


  /**
   * Empty override, so this class makes no check of the enclosing element's name.
   */
  protected void verifyName(XMLReader reader, QName serializerElementName) throws Exception {
  }

}
