/*
 * Reads and writes the getMin request struct, made of String_1 and String_2, as SOAP-encoded XML.
 * initialize must be called before any other method, since it supplies the string serializer used
 * for every field. Reading looks for String_1 and then String_2 as optional children in that
 * order. A field whose value is still pending is handed to a lazily made
 * QueryWS_intervaldata_getMin_RequestStruct_SOAPBuilder, and the caller then receives the
 * deserialization state rather than the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_intervaldata_getMin_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * Unqualified element names, since their namespace is empty.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  /**
   * Member positions that registerWithMemberState passes on to the builder; 0 and 1 match the
   * builder's own cases.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  
  /**
   * Cached class for String, set on the first call to initialize.
   */
  static Class stringClass; // generated
  
  public QueryWS_intervaldata_getMin_RequestStruct_SOAPSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Until this assignment stringSerializer is null, so every other method depends on initialize
    // having run.
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", // generated
                                                                  stringClass == null ? (stringClass = class$("java.lang.String")) : stringClass, 
    
                                                                  ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_RequestStruct instance = new QueryWS_intervaldata_getMin_RequestStruct(); // generated
    QueryWS_intervaldata_getMin_RequestStruct_SOAPBuilder builder = null; // generated
    
    // True only while no field had to be deferred; it decides between returning the struct and
    // returning the state.
    boolean skippedElement = true;
    
    Object tmp = null;
    // Lands on the first child element, or on the end tag if the struct has no children.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // If the first child is not String_1 it is left unread, so the String_2 test below can still
      // take it and String_1 stays null.
      if (elementName.equals(ns1_String_1_QNAME)) { // generated
        tmp = stringSerializer.deserialize(ns1_String_1_QNAME, reader, context); // generated
        // The string serializer returns a state object when the value cannot be produced yet; that
        // field is then recorded against the builder, which is created only once.
        if (tmp instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new QueryWS_intervaldata_getMin_RequestStruct_SOAPBuilder(); // generated
          }
          state = registerWithMemberState(instance, state, tmp, mySTRING_1_INDEX, builder); // generated
          skippedElement = false;
        } else {
          instance.setString_1((String)tmp); // generated
        }
        // Advances to the following sibling before the String_2 test.
        reader.nextElementContent();
      }
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
        if (elementName.equals(ns1_String_2_QNAME)) { // generated
                tmp = stringSerializer.deserialize(ns1_String_2_QNAME, reader, context); // generated
                if (tmp instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_intervaldata_getMin_RequestStruct_SOAPBuilder(); // generated
                    }
                    state = registerWithMemberState(instance, state, tmp, mySTRING_2_INDEX, builder); // generated
                    skippedElement = false;
                } else {
                    instance.setString_2((String)tmp); // generated
                }
                reader.nextElementContent();
            }
        }
    // Requires the end tag of the struct here, so an extra child or a reversed order makes this
    // check fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // With no deferred field the completed struct is returned, and otherwise the state through
    // which the struct is finished later.
    return skippedElement?instance:state;
  }
  
  /**
   * No attributes are emitted; only the type cast takes effect.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_RequestStruct instance = (QueryWS_intervaldata_getMin_RequestStruct)obj; // generated
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMin_RequestStruct instance = (QueryWS_intervaldata_getMin_RequestStruct)obj; // generated
    // String_1 is written before String_2, the same order doDeserialize expects.
    stringSerializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context); // generated
    stringSerializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context); // generated
  }
  
  /**
   * Turns a failed lookup by name into NoClassDefFoundError instead of a checked exception.
   */
  static Class class$(String className) {
    try { return Class.forName(className); } catch (java.lang.ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
}
