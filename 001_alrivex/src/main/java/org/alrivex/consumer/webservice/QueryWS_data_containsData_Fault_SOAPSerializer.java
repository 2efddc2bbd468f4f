/*
 * Reads and writes the detail part of a containsData SOAP fault, recognising a single
 * ArgumentException entry. initialize runs the base setup, then fetches the ArgumentException
 * serializer, which the read path uses, and its innermost serializer, which the write path uses.
 * When reading, a matching first detail entry is deserialized and either returned directly or, if
 * still pending, registered on the SOAPFaultInfo through the fault builder; other content goes to
 * the base class's deserializeDetail. When writing, a detail element is always opened and closed,
 * but only an ArgumentException is written inside it.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class QueryWS_data_containsData_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

  //  private fields


  private static final javax.xml.namespace.QName ns1_ArgumentException_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice", "ArgumentException");
  /**
   * XML type under which the ArgumentException serializer is registered; it differs from the
   * element name above in its namespace.
   */
  private static final javax.xml.namespace.QName ns2_ArgumentException_TYPE_QNAME = new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type", "ArgumentException");
  /**
   * Outer serializer, used to deserialize and to supply the expected XML type.
   */
  private CombinedSerializer argumentExceptionSerializer;
  /**
   * Innermost serializer, used for writing and to test whether the type is an array serializer.
   */
  private CombinedSerializer innermostArgumentExceptionSerializer;
  /**
   * Index registered with the builder; the builder's initialize only copies the detail for this
   * value.
   */
  private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;

  //  complex type ctors

  public QueryWS_data_containsData_Fault_SOAPSerializer(
    boolean encodeType, 
    boolean isNullable) {
    super(encodeType, isNullable);


  }



  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Base setup runs first so inherited fault handling is ready before the detail serializers are
    // looked up.
    super.initialize(registry);
    argumentExceptionSerializer = (CombinedSerializer) 
      registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      class$org$egso$consumer$api$ArgumentException == null ? (class$org$egso$consumer$api$ArgumentException = class$("org.alrivex.consumer.api.ArgumentException")) : class$org$egso$consumer$api$ArgumentException,
      ns2_ArgumentException_TYPE_QNAME);
    innermostArgumentExceptionSerializer = argumentExceptionSerializer.getInnermostSerializer();


  }

  protected Object deserializeDetail(
    SOAPDeserializationState state, 
    com.sun.xml.rpc.streaming.XMLReader reader, 
    SOAPDeserializationContext context,
    com.sun.xml.rpc.soap.message.SOAPFaultInfo soapFaultInfo) throws Exception {

    Object instance = null;
    Object member = null;
    QueryWS_data_containsData_Fault_SOAPBuilder memberBuilder = null;
    boolean isComplete = true;

    // Steps into the detail element; an empty detail is handed to the base class.
    reader.nextElementContent();
    if (reader.getState() ==  com.sun.xml.rpc.streaming.XMLReader.END) {
      return deserializeDetail(reader, context);
    }

    // Any content other than a start tag here throws.
    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);

    javax.xml.namespace.QName elementName = reader.getName();
    // The type may be null, which the match below accepts.
    javax.xml.namespace.QName elementType = getType(reader);

    // Match needs the ArgumentException element name plus either no declared type, the
    // serializer's own XML type, or the SOAP array type when the innermost serializer is an array
    // serializer. For example, an ArgumentException element with no type attribute is accepted; an
    // element with any other name goes to the base class.
    if (elementName.equals(ns1_ArgumentException_QNAME)
      && (
        elementType == null
        || elementType.equals(
          argumentExceptionSerializer.getXmlType()) ||
        (innermostArgumentExceptionSerializer instanceof ArraySerializerBase
          && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      member = 
         argumentExceptionSerializer.deserialize(
             ns1_ArgumentException_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null) {
          memberBuilder = new QueryWS_data_containsData_Fault_SOAPBuilder();
        }
        // Registers against the soapFaultInfo itself, so the builder later stores the resolved
        // value as its detail.
        state = registerWithMemberState(soapFaultInfo, state, member, ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX, memberBuilder);
        isComplete = false;
      } else {
        // A fully read value is returned directly as the detail object.
        instance = member;
      }
      reader.nextElementContent();
      // Only the first matching entry is kept; later entries are skipped so the reader reaches the
      // detail's end tag.
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      // Returns the detail value, or the pending state when the builder still has to fill it in.
      return isComplete ? instance : (Object) state;
    }

    //  default to super class
    return deserializeDetail(reader, context);
  }



  protected void serializeDetail(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    boolean encodingPushed = false;

    // A null detail throws SerializationException before anything is written.
    if (instance == null) {
      throw new SerializationException("soap.unexpectedNull");
    }

    //  start the detail element
    writer.startElement(DETAIL_QNAME);

    // When an encoding style is set, it is pushed onto the context for the detail content.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
    }

    //  serialize the detail value
    if (instance instanceof org.alrivex.consumer.api.ArgumentException) {
      // Any other detail type leaves the detail element empty.
      innermostArgumentExceptionSerializer.serialize(
        instance, ns1_ArgumentException_QNAME, null, writer, context);
    }

    //  end the detail element
    writer.endElement();

    if (encodingPushed) {
      context.popEncodingStyle();
    }
  }




  /**
   * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Cached ArgumentException class, loaded on the first initialize call.
   */
  static Class class$org$egso$consumer$api$ArgumentException;

}
