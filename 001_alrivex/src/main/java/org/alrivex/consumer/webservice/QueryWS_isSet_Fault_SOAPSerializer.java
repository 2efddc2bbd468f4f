/*
 * Reads and writes the SOAP fault detail for the isSet operation, where the detail may carry an
 * ArgumentException. initialize prepares the base fault serializer, then looks up the
 * ArgumentException serializer and its innermost serializer. Reading examines only the first
 * detail entry. If it is an ArgumentException element with a compatible type, it is deserialized
 * (or deferred through QueryWS_isSet_Fault_SOAPBuilder) and any further entries are skipped.
 * Otherwise the work goes to the base class's generic detail handling. Writing wraps the object in
 * a detail element and fills it only when the object is an ArgumentException.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ArgumentException;

/**
 * QueryWS_isSet_Fault_SOAPSerializer
 * SOAP Serializer for the QueryWS_isSet_Fault java type.
 */
public class QueryWS_isSet_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  private static final QName ns1_ArgumentException_QNAME = new QName("org.alrivex.consumer.webservice", "ArgumentException");
  private static final QName ns2_ArgumentException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArgumentException");
  private CombinedSerializer ns2_myArgumentException_SOAPSerializer;
  private CombinedSerializer ns2_myArgumentException_SOAPSerializer_Serializer;
  private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

  public QueryWS_isSet_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
     super.initialize(registry);
    // The class is loaded on first use and cached in a static field shared by all instances. Later
    // calls reuse the cached class.
    ns2_myArgumentException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", argumentExceptionClass == null ? (argumentExceptionClass = loadClass("org.alrivex.consumer.api.ArgumentException")) : argumentExceptionClass, ns2_ArgumentException_TYPE_QNAME);
    // The innermost serializer, the one under any wrapping serializers, is used for the array-type
    // test when reading and for the actual writing.
    ns2_myArgumentException_SOAPSerializer_Serializer = (CombinedSerializer)ns2_myArgumentException_SOAPSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    Object member = null;
    QName elementName;
    QName type = null;
    boolean memberState;
    memberState = true;
    reader.nextElementContent();

    // An empty detail element is handed to the base class's generic overload.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }

    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    // This is the element's declared XML type, or null when it declares none.
    type = getType(reader);
    
    // The entry is accepted when its name matches and one of three type conditions holds: no type
    // is declared, the type equals the serializer's XML type, or the serializer is array-based and
    // the type is SOAP-ENC Array.
    if (elementName.equals(ns1_ArgumentException_QNAME) &&
      (type == null ||
      type.equals(ns2_myArgumentException_SOAPSerializer.getXmlType()) ||
      (ns2_myArgumentException_SOAPSerializer_Serializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      Object retval = ns2_myArgumentException_SOAPSerializer.deserialize(ns1_ArgumentException_QNAME, reader, context);
      // A pending value is registered with a new fault builder under index 0. The state is then
      // returned, and the builder attaches the value once it is resolved.
      if (retval instanceof SOAPDeserializationState) {
        state = registerWithMemberState(instance, state, retval,
          ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX, new QueryWS_isSet_Fault_SOAPBuilder());
        memberState = false;
      }
      else {
        member = retval;
      }
      reader.nextElementContent();
      // Only the first detail entry is kept. Any further entries are consumed so that the END
      // check that follows can pass.
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return memberState ? member : state;
    }
    // Any other first entry, or one with an incompatible type, falls back to the base class's
    // generic detail reading.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before anything is written.
    if (obj == null) {
      throw new SerializationException(
        "soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // An encoding style is pushed onto the context only when this serializer has one configured.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }

    // Only an ArgumentException is written inside the detail element. Any other object produces an
    // empty detail element.
    if (obj instanceof ArgumentException) {
      ns2_myArgumentException_SOAPSerializer_Serializer.serialize(obj, ns1_ArgumentException_QNAME, null, writer, context);
    }

    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }

  static Class argumentExceptionClass;

  /**
   * A missing class is reported as NoClassDefFoundError, an Error, so initialize fails without a
   * checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
