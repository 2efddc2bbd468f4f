/*
 * Converts a clone response struct, which carries one string named "result", to and from
 * SOAP-encoded XML. The string serializer obtained in initialize is used in both directions, so
 * initialize must come first. On reading, the result element is required when any child is
 * present. A still-pending value is parked with a builder, and the deserialization state is
 * returned instead of the struct. On writing, the result string is emitted as a single child
 * element.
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
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class QueryWS_data_clone_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

  //  private fields


  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  /**
   * Schema string type that, with String.class, selects the serializer in initialize.
   */
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Null until initialize assigns it.
   */
  private CombinedSerializer stringSerializer;

  /**
   * Index the builder's setMember expects for the result member.
   */
  private static final int myRESULT_INDEX = 0;

  //  complex type ctors

  public QueryWS_data_clone_ResponseStruct_SOAPSerializer(
    javax.xml.namespace.QName type, 
    boolean encodeType, 
    boolean isNullable, 
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);


  }



  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = 
      (CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
     


  }

  public Object doDeserialize(
    SOAPDeserializationState state, 
    com.sun.xml.rpc.streaming.XMLReader reader, 
    SOAPDeserializationContext context) throws Exception {

    QueryWS_data_clone_ResponseStruct instance = new QueryWS_data_clone_ResponseStruct();
    Object member = null;
    QueryWS_data_clone_ResponseStruct_SOAPBuilder memberBuilder = null;
    boolean isComplete = true;

    // Leaves the reader on the first child start tag or, for an empty struct, on its end tag.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();

    // An empty struct skips straight to the END check and yields an instance whose result is null.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

      //  Deserialize element result

      if (!elementName.equals(ns1_result_QNAME)) {throw new DeserializationException(
                "soap.unexpectedElementName", 
                new Object[] {
                  ns1_result_QNAME, 
                  elementName});}
      // The string serializer reads the whole result element, including any nil or reference
      // handling it supports.
      member = 
          stringSerializer.deserialize(
             ns1_result_QNAME, 
             reader, 
             context);
      // A pending value is not available yet, so the builder sets it later rather than setResult
      // now.
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null) {
          memberBuilder = new QueryWS_data_clone_ResponseStruct_SOAPBuilder();
        }
        // The registered state becomes the return value because isComplete is cleared.
        state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setResult((String)member);
      }
              
      // Moves past result; a second child element then fails the END check.
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    // The struct when complete, otherwise the state that will finish it.
    return (isComplete ? instance : state);
  }

  public void doSerializeAttributes(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    // Writes no attributes; the cast still rejects other types with ClassCastException.
    QueryWS_data_clone_ResponseStruct instanceValue = (QueryWS_data_clone_ResponseStruct) instance;


  }

  public void doSerializeInstance(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    QueryWS_data_clone_ResponseStruct instanceValue = (QueryWS_data_clone_ResponseStruct) instance;

    //  Serialize field result

    stringSerializer.serialize(instanceValue.getResult(), 
                                 ns1_result_QNAME, 
                                 null, 
                                 writer, 
                                 context);


  }

  /**
   * Empty override, so this class performs no check on the outer element name.
   */
  protected void verifyName(
    com.sun.xml.rpc.streaming.XMLReader reader, 
    javax.xml.namespace.QName name) throws Exception {
  }



  /**
   * Class lookup by name, rethrowing ClassNotFoundException as NoClassDefFoundError.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Lazily filled cache of String.class.
   */
  static Class class$java$lang$String;

}
