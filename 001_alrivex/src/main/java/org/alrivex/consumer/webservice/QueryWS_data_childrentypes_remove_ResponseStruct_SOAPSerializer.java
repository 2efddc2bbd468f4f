/*
 * Converts a response struct holding one string member, "result", to and from SOAP-encoded XML.
 * initialize must run before either direction, because both doDeserialize and doSerializeInstance
 * delegate to the string serializer it fetches from the registry. On reading, the struct is filled
 * directly when the string is available at once. When the string deserializer instead hands back a
 * pending state, the member is registered with a builder so the value is set later, and that state
 * is returned in place of the struct. On writing, only element content is produced and no
 * attributes are added.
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

public class QueryWS_data_childrentypes_remove_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

  //  private fields


  private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
  /**
   * XML Schema string type, used together with String.class and the SOAP encoding style as the key
   * for the string serializer lookup.
   */
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Assigned only in initialize, so calling a serialize or deserialize method first fails with a
   * NullPointerException.
   */
  private CombinedSerializer stringSerializer;

  /**
   * Member index given to registerWithMemberState when the result value has to be set later.
   */
  private static final int myRESULT_INDEX = 0;

  //  complex type ctors

  public QueryWS_data_childrentypes_remove_ResponseStruct_SOAPSerializer(
    javax.xml.namespace.QName type, 
    boolean encodeType, 
    boolean isNullable, 
    String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);


  }



  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The String.class cache is filled on first use, so the class lookup happens at most once per
    // loaded class.
    stringSerializer = 
      (CombinedSerializer) registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
     


  }

  public Object doDeserialize(
    SOAPDeserializationState state, 
    com.sun.xml.rpc.streaming.XMLReader reader, 
    SOAPDeserializationContext context) throws Exception {

    QueryWS_data_childrentypes_remove_ResponseStruct instance = new QueryWS_data_childrentypes_remove_ResponseStruct();
    Object member = null;
    QueryWS_data_childrentypes_remove_ResponseStruct_SOAPBuilder memberBuilder = null;
    boolean isComplete = true;

    // Moves from the struct's start tag to its first child start tag or, for an empty struct, to
    // its end tag.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();

    // With no child element this block is skipped, and the new instance is returned with result
    // still null.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {

      //  Deserialize element result

      if (!elementName.equals(ns1_result_QNAME)) {throw new DeserializationException(
                "soap.unexpectedElementName", 
                new Object[] {
                  ns1_result_QNAME, 
                  elementName});}
      member = 
          stringSerializer.deserialize(
             ns1_result_QNAME, 
             reader, 
             context);
      // A SOAPDeserializationState means the string is not resolved yet, so setResult is left to
      // the builder once the value arrives.
      if (member instanceof SOAPDeserializationState) {
        if (memberBuilder == null) {
          memberBuilder = new QueryWS_data_childrentypes_remove_ResponseStruct_SOAPBuilder();
        }
        // The returned state replaces the incoming one and is what this method returns, since
        // isComplete becomes false.
        state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
        isComplete = false;
      } else {
        instance.setResult((String)member);
      }
              
      // Steps past the result element so the END check below sees the struct's closing tag; a
      // second child element fails that check.
      reader.nextElementContent();
    }

    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

    // Callers get the struct only when every member is set; otherwise they get the state that will
    // complete it.
    return (isComplete ? instance : state);
  }

  public void doSerializeAttributes(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    // No attributes are written for this type; the cast still throws ClassCastException for an
    // object of another type.
    QueryWS_data_childrentypes_remove_ResponseStruct instanceValue = (QueryWS_data_childrentypes_remove_ResponseStruct) instance;


  }

  public void doSerializeInstance(
    Object instance, 
    com.sun.xml.rpc.streaming.XMLWriter writer, 
    SOAPSerializationContext context) throws Exception {

    QueryWS_data_childrentypes_remove_ResponseStruct instanceValue = (QueryWS_data_childrentypes_remove_ResponseStruct) instance;

    //  Serialize field result

    stringSerializer.serialize(instanceValue.getResult(), 
                                 ns1_result_QNAME, 
                                 null, 
                                 writer, 
                                 context);


  }

  /**
   * Empty override, so no name check on the struct element is made in this class.
   */
  protected void verifyName(
    com.sun.xml.rpc.streaming.XMLReader reader, 
    javax.xml.namespace.QName name) throws Exception {
  }



  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a missing
   * class fails as a linkage error.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Cached String.class, null until initialize first needs it.
   */
  static Class class$java$lang$String;

}
