/*
 * Reads and writes the detail of a SOAP fault raised by the setValues call, mapping it to and from
 * ConsumerException. initialize must run before either direction: it gets the registry's
 * SOAP-encoding serializer for ConsumerException and keeps both it and its innermost serializer.
 * Reading decodes a ConsumerException detail entry with the first one, and if that value is still
 * pending, registers a QueryWS_setValues_Fault_SOAPBuilder to set it on the SOAPFaultInfo later.
 * Other detail content goes to the inherited two-argument deserializeDetail, and writing wraps the
 * exception in a detail element through the innermost serializer.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ConsumerException;

public class QueryWS_setValues_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    // The Class object is looked up by name only on the first call and cached in the static field
    // for later calls.
    ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", consumerExceptionClass == null ? (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass, ns2_ConsumerException_TYPE_QNAME);
    
    ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
  }
  
  private static final QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    QueryWS_setValues_Fault_SOAPBuilder builder = null;
    Object instance = null;
    
    Object rootMemberState = null;Object memberState = null;Object memberState2 = null;
    boolean isComplete = true;
    reader.nextElementContent();
    
    // If the reader is already in state 2 after advancing, there is no entry to inspect, so the
    // inherited handling takes over.
    if (reader.getState() == 2) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, 1);
    
    QName elementType = reader.getName();
    getType(reader);
    
    // Detail entries are matched by element name alone, so any entry other than the
    // ConsumerException element gets the inherited handling.
    if (!elementType.equals(ns1_ConsumerException_QNAME)) {
      return deserializeDetail(reader, context);
    }
    memberState = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME, reader, context);
    // A SOAPDeserializationState means the exception value is not available yet. The builder is
    // registered as member 0 so it can set the detail once the value resolves, and that registered
    // state is returned in place of a value.
    if ((memberState instanceof SOAPDeserializationState))
    {
      if (builder == null) {
        builder = new QueryWS_setValues_Fault_SOAPBuilder();
      }
      rootMemberState = registerWithMemberState(faultInfo, state, memberState, 0, builder);
      isComplete = false;
    }
    else {
      instance = memberState;
    }
    reader.nextElementContent();
    // Only the first detail entry is decoded, and any further entries are skipped so that the
    // closing state check can pass.
    skipRemainingDetailEntries(reader);
    
    XMLReaderUtil.verifyReaderState(reader, 2);
    
    // The result is the exception itself when it was complete, or the registered state when it was
    // pending.
    return isComplete ? instance : rootMemberState;
  }
  
  protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    boolean isDerived = false;
    if (instance == null) {
      // A null detail is rejected before anything is written, so no half-open detail element is
      // left in the output.
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    

    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }
    
    // An object that is not a ConsumerException produces an empty detail element.
    if ((instance instanceof ConsumerException)) {
      ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
    }
    

    writer.endElement();
    
    if (isDerived) {
      context.popEncodingStyle();
    }
  }
  
  private static final QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
  private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
  private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
  private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
  public QueryWS_setValues_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  static Class consumerExceptionClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so initialize need not
   * handle ClassNotFoundException.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
