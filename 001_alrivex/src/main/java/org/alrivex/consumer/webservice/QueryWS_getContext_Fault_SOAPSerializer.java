/*
 * Reads and writes the SOAP fault detail for getContext, which carries a ConsumerException.
 * initialize must run before any reading or writing, because it fetches the SOAP-encoding
 * serializer for the exception class from the registry and keeps that serializer's innermost
 * serializer; both fields stay null until then. deserializeDetail recognises only a first detail
 * entry named ConsumerException. It returns either the decoded object or, while the value is still
 * unresolved, the deserialization state registered with a QueryWS_getContext_Fault_SOAPBuilder. An
 * empty detail or any other entry goes to the base class. serializeDetail writes the exception
 * inside a detail element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_getContext_Fault_SOAPSerializer
                         extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
  
  public QueryWS_getContext_Fault_SOAPSerializer(
    boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ConsumerException");
  
  private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ConsumerException");
  
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
  
  private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
  
  public void initialize(
    com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    // The exception class is loaded by name on first use and cached in the static
    // consumerExceptionClass, so later calls skip Class.forName.
    ns2_myConsumerException_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        consumerExceptionClass == null ? (consumerExceptionClass = loadClass("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, 
        ns2_ConsumerException_TYPE_QNAME); 
    // Writing uses this innermost serializer, while reading uses the outer one returned by the
    // registry.
    ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
  }
  
  
  /**
   * Slot number that registerWithMemberState records for a pending exception value.
   */
  private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
  
  protected Object deserializeDetail(
    SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    boolean isComplete = true;
    Object instance = null;
    
    Object objectValue = null;
    Object value = null;
    reader.nextElementContent();
    // An empty detail element leaves the reader at END straight away, and the base class then
    // handles it.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();

    QName type = getType(reader);
    if (elementName.equals(ns1_ConsumerException_QNAME)) {
      objectValue
        = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(
        ns1_ConsumerException_QNAME, reader, context);
      // A SOAPDeserializationState means the value is not yet complete. It is registered at index
      // 0 and the state is returned instead of the object.
      if (objectValue instanceof SOAPDeserializationState) {
        state = this.registerWithMemberState(
          faultInfo,
          state, objectValue, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_getContext_Fault_SOAPBuilder());
        isComplete = false;
      }
      instance = (Object) objectValue;
    } else {
      // Any first entry other than ConsumerException is handed to the base-class reader.
      return deserializeDetail(reader, context);
    }
    reader.nextElementContent();
    // Only the first entry is decoded; later detail entries are skipped so the reader can reach
    // the closing END.
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    value = (Object) ((isComplete)
                        ? instance
                        : state);
    return value;
  }
  
  protected void serializeDetail(
    Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (instance == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    // Records whether an encoding style was pushed, so the pop runs only when a matching push
    // happened.
    boolean pushed = false;
    
    writer.startElement(DETAIL_QNAME);
    if (encodingStyle != null)
    {
      context.pushEncodingStyle(encodingStyle, writer);
      pushed = true;
    }
    // An instance of any other type produces an empty detail element.
    if (instance instanceof org.alrivex.consumer.api.ConsumerException) {
      ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(
        instance, ns1_ConsumerException_QNAME, null, writer, context);
      
    }
    writer.endElement();
    if (pushed) context.popEncodingStyle();
  }
  
  static Class consumerExceptionClass;
  
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * Error during initialize.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
