/*
 * Converts QueryWS_type_elementsType_ResponseStruct to and from a SOAP-encoded element holding one
 * optional string child named result. initialize must run first to fetch the shared string
 * serializer. When reading, a result that the string serializer returns as a
 * SOAPDeserializationState is registered with a builder under slot 0. The method then returns that
 * state instead of the instance, so the string can be filled in later.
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

public class QueryWS_type_elementsType_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName resultQName = new QName("", "result");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final int RESULT_INDEX = 0;

  public QueryWS_type_elementsType_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Fetches the string serializer for the SOAP encoding namespace and the schema string type.
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, stringTypeQName);

  }

  /**
   * Reads at most one child. With no child, result stays unset and the instance is returned at
   * once.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    QueryWS_type_elementsType_ResponseStruct instance = new QueryWS_type_elementsType_ResponseStruct();
    Object member = null;
    QName elementName = null;
    boolean isComplete = true;
    QueryWS_type_elementsType_ResponseStruct_SOAPBuilder builder = null;


    reader.nextElementContent();

    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

      // A first child with any other name fails the read with the expected and found names.
      if (elementName.equals(resultQName)) {
        member = stringSerializer.deserialize(resultQName, reader, context);
        // The builder is created only here, when the result is deferred.
        if (member instanceof SOAPDeserializationState) {
          // Force create the builder with actual type.
          // This builder is needed to register with the state
          if(builder == null)
             builder = new QueryWS_type_elementsType_ResponseStruct_SOAPBuilder();
          // Links slot RESULT_INDEX of this instance to the pending member state and adopts the
          // returned state.
          state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
          isComplete = false;
        } else {
          instance.setResult((String)member);
        }

      } else {
        throw new DeserializationException ("soap.unexpectedElementName",
          new Object[] { resultQName, elementName });
      }

      reader.nextElementContent();
    }


    // The reader must now be on the struct's end tag, so a second child fails here.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    // Returns the state while the result is still pending, and otherwise the filled instance.
    return isComplete ? instance : state;
  }

  /**
   * The empty body accepts any outer element name.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {
  }

  public void doSerializeAttributes(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_elementsType_ResponseStruct instance1 = (QueryWS_type_elementsType_ResponseStruct)instance;
  }

  public void doSerializeInstance(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_elementsType_ResponseStruct instance1 = (QueryWS_type_elementsType_ResponseStruct)instance;

    // Writes the result as a child element even when it is null, leaving the null handling to the
    // string serializer.
    stringSerializer.serialize(instance1.getResult(), resultQName, null, writer, context);

  }
}
