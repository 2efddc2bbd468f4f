/*
 * Converts the getMinInclusive request, which holds two strings, to and from SOAP-encoded XML.
 * initialize must run first, because it fetches the registry's string serializer that both reading
 * and writing use for each field. doDeserialize reads an optional String_1 child and then an
 * optional String_2 child, in that order. When a field's value cannot be resolved yet, the struct
 * is registered with a builder so the field is filled later, and the pending state is returned
 * instead of the struct.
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

public class QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * The element names have an empty namespace, so the child elements must appear unqualified in
   * the XML.
   */
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  /**
   * These indexes are passed to registerWithMemberState and must match the member indexes the
   * builder understands.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  
  /**
   * Stays null until initialize first needs it, and is then reused.
   */
  static Class stringClass; // generated
  
  public QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // stringSerializer stays null until this runs, so calling serialize or deserialize before
    // initialize throws NullPointerException.
    stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", // generated
                                                                  stringClass == null ? (stringClass = class$("java.lang.String")) : stringClass, 
    
                                                                  ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_RequestStruct instance = new QueryWS_intervaldata_getMinInclusive_RequestStruct(); // generated
    QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPBuilder builder = null; // generated
    
    // Stays true only while every field is set directly; a deferred field clears it and changes
    // what the method returns.
    boolean skippedElement = true;
    
    Object tmp = null;
    // Moves past the struct's start tag to its first child, or to its end tag when the struct is
    // empty.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      // A child with another name is not consumed here, so it can still match String_2 below; a
      // struct holding only String_2 leaves String_1 null.
      if (elementName.equals(ns1_String_1_QNAME)) { // generated
        tmp = stringSerializer.deserialize(ns1_String_1_QNAME, reader, context); // generated
        // A state object instead of a String means the value is not available yet; one builder is
        // created lazily and shared by both fields.
        if (tmp instanceof SOAPDeserializationState) {
          if (builder == null) {
            builder = new QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPBuilder(); // generated
          }
          state = registerWithMemberState(instance, state, tmp, mySTRING_1_INDEX, builder); // generated
          skippedElement = false;
        } else {
          instance.setString_1((String)tmp); // generated
        }
        // Steps to the next sibling so the String_2 check below sees it.
        reader.nextElementContent();
      }
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
        if (elementName.equals(ns1_String_2_QNAME)) { // generated
                tmp = stringSerializer.deserialize(ns1_String_2_QNAME, reader, context); // generated
                if (tmp instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPBuilder(); // generated
                    }
                    state = registerWithMemberState(instance, state, tmp, mySTRING_2_INDEX, builder); // generated
                    skippedElement = false;
                } else {
                    instance.setString_2((String)tmp); // generated
                }
                reader.nextElementContent();
            }
        }
    // The reader must now sit on the struct's end tag; a third child, or String_2 placed before
    // String_1, leaves it elsewhere.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // Returns the finished struct when both fields were set directly, and otherwise the state that
    // completes the struct once the pending values arrive.
    return skippedElement? instance: state;
  }
  
  /**
   * Writes no attributes; the cast still throws ClassCastException if the argument is not this
   * struct.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_RequestStruct instance = (QueryWS_intervaldata_getMinInclusive_RequestStruct)obj; // generated
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    QueryWS_intervaldata_getMinInclusive_RequestStruct instance = (QueryWS_intervaldata_getMinInclusive_RequestStruct)obj; // generated
    // Fields are written in the same order the reader expects them, and a null field is handed to
    // the string serializer unchanged.
    stringSerializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context); // generated
    stringSerializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context); // generated
  }
  
  /**
   * Looks a class up by name and turns a missing class into NoClassDefFoundError, so callers do
   * not have to handle a checked exception.
   */
  static Class class$(String className) {
    try { return Class.forName(className); } catch (java.lang.ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
}
