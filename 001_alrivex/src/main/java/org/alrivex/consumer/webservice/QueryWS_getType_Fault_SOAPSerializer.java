/*
 * Reads and writes the detail part of a SOAP fault for the getType operation, where the one known
 * detail entry is a ConsumerException element. initialize takes the ConsumerException serializer
 * from the registry and also keeps its innermost serializer. The outer serializer is used for
 * reading and the innermost one for writing. A detail value that is still unresolved is handed to
 * a QueryWS_getType_Fault_SOAPBuilder, which later sets it on the SOAPFaultInfo.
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

public class QueryWS_getType_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  
  private static final QName consumerExceptionQName = new QName("org.alrivex.consumer.webservice", "ConsumerException");
  private static final QName consumerExceptionTypeQName = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
  
  private CombinedSerializer consumerExceptionSerializer;
  private CombinedSerializer consumerExceptionInnerSerializer;
  
  private static final int CONSUMER_EXCEPTION_INDEX = 0;
  
  public QueryWS_getType_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    consumerExceptionSerializer = (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        ConsumerException.class,
        consumerExceptionTypeQName
    );
    consumerExceptionInnerSerializer = consumerExceptionSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, 
      XMLReader reader,
      SOAPDeserializationContext context,
      SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    Object detail = null;
    Object member = null;
    
    reader.nextElementContent();
    // A detail element with no children goes to the base class's handling for detail.
    if (reader.getState() == XMLReader.END) {
      // empty detail
      return deserializeDetail(reader, context);
    }
    
    // Anything other than a start tag at this point fails.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    
    QName elementName = reader.getName();
    getType(reader);

    
    if (elementName.equals(consumerExceptionQName)) {
      // Reads through the outer serializer, which may return a SOAPDeserializationState when the
      // exception is not yet fully available.
      member = consumerExceptionSerializer.deserialize(consumerExceptionQName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        // A new builder is made for each fault; it sets the detail on this SOAPFaultInfo once the
        // member resolves, and the caller gets the state instead of the detail.
        state = registerWithMemberState(instance, state, member, CONSUMER_EXCEPTION_INDEX, new QueryWS_getType_Fault_SOAPBuilder());
        isComplete = false;
      } else {
        detail = member;
      }
      reader.nextElementContent();
    // unknown element
    } else {
      // An unknown first entry falls back to the base class's generic detail reading.
      return deserializeDetail(reader, context);
    }
    
    // Only this first entry is read here; whatever follows goes to skipRemainingDetailEntries
    // before the end tag is checked.
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    
    return isComplete ? detail : state;
  }
  
  protected void serializeDetail(Object detail, 
      XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before any XML is written.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);

    // register the encoding style
    boolean isPushed = false;
    // The style is pushed only when one is configured, and isPushed records whether it has to be
    // popped afterwards.
    if (encodingStyle != null) {
      isPushed = context.pushEncodingStyle(encodingStyle, writer);
    }
    
    // A detail of any other type leaves the detail element empty.
    if (detail instanceof ConsumerException) {
      consumerExceptionInnerSerializer.serialize(detail, consumerExceptionQName, null, writer, context);
    }
    writer.endElement();

    // unregister the encoding style
    if (isPushed) {
      context.popEncodingStyle();
    }
  }
  
}
