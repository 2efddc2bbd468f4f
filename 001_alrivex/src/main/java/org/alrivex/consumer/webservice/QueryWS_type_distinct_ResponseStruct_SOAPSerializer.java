/*
 * Converts a response struct between a SOAP-encoded element holding one boolean child named result
 * and a QueryWS_type_distinct_ResponseStruct object. initialize must run before any reading or
 * writing. It fetches the boolean serializer from the type mapping registry and keeps it in
 * booleanSerializer, and both doDeserialize and doSerializeInstance go through that serializer.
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

public class QueryWS_type_distinct_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName resultQName = new QName("", "result");
  private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final int RESULT_INDEX = 0;

  public QueryWS_type_distinct_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looks up the serializer registered for the SOAP encoding namespace, the Java boolean type
    // and the schema boolean type. The cast assumes the registry hands back a CombinedSerializer.
    booleanSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, booleanTypeQName);

  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    QueryWS_type_distinct_ResponseStruct instance = new QueryWS_type_distinct_ResponseStruct();
    Object member = null;
    QName elementName = null;
    boolean isComplete = true;


    // Steps past the struct's own start tag to its first content event.
    reader.nextElementContent();

    elementName = reader.getName();
    // At most one child is read. If there is none, no setter is called and the instance keeps what
    // its constructor gave it.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

      if (elementName.equals(resultQName)) {
        // The boolean serializer consumes the whole result element and yields a Boolean, which is
        // unboxed into the instance.
        member = booleanSerializer.deserialize(resultQName, reader, context);

        instance.setResult(((Boolean)member).booleanValue());

      } else {
        // Any first child other than result fails the whole read. The exception carries the
        // expected name and the name found.
        throw new DeserializationException ("soap.unexpectedElementName",
          new Object[] { resultQName, elementName });
      }

      reader.nextElementContent();
    }


    // After the optional result child the reader must stand on the struct's end tag, so a second
    // child makes this check fail.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    // isComplete is never cleared in this method, so the built instance is what comes back.
    return isComplete ? instance : state;
  }

  /**
   * The empty body accepts any outer element name.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {
  }

  public void doSerializeAttributes(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_distinct_ResponseStruct instance1 = (QueryWS_type_distinct_ResponseStruct)instance;
  }

  public void doSerializeInstance(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    QueryWS_type_distinct_ResponseStruct instance1 = (QueryWS_type_distinct_ResponseStruct)instance;

    // Boxes the boolean and writes it as the result child element.
    booleanSerializer.serialize(new Boolean(instance1.isResult()), resultQName, null, writer, context);
  }
}
