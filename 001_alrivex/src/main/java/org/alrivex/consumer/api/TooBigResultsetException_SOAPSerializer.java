/*
 * Writes a TooBigResultsetException as SOAP-encoded content with up to two string child elements,
 * causeData_key then message. Reading hands the whole element to a DetailFragmentDeserializer.
 * initialize must run before serializing, because it fetches from the registry the one string
 * serializer that both fields are written with.
 */
package org.alrivex.consumer.api;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.DetailFragmentDeserializer;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class TooBigResultsetException_SOAPSerializer
    extends
      ObjectSerializerBase implements Initializable {

  /**
   * Child element names use the empty namespace, so both fields are written as unqualified
   * elements.
   */
  private final static QName ns1_causeData_key_QNAME = new QName("",
      "causeData_key");

  private final static QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  private final static QName ns1_message_QNAME = new QName("", "message");

  private final static int myCAUSEDATA_KEY_INDEX = 0;

  private final static int myMESSAGE_INDEX = 1;

  /**
   * The String class is looked up by name once and cached here across all instances; a missing
   * class becomes NoClassDefFoundError.
   */
  static Class cachedStringClass; // java.lang.String

  public TooBigResultsetException_SOAPSerializer(QName xmlType,
      boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
      throws Exception {

    Class tmpClass;
    tmpClass = cachedStringClass;
    if (tmpClass == null) {
      try {
        tmpClass = Class.forName("java.lang.String");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      cachedStringClass = tmpClass;
    }
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
        .getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            tmpClass,
            ns2_string_TYPE_QNAME);
  }

  public Object doDeserialize(SOAPDeserializationState state,
      XMLReader reader, SOAPDeserializationContext context)
      throws Exception {

    // The current element, under its own name, is read in full by a DetailFragmentDeserializer
    // built from this serializer's XML type and encoding style, rather than field by field.
    DetailFragmentDeserializer dd = new DetailFragmentDeserializer(type, encodingStyle);
    Object obj = dd.deserialize(reader.getName(), reader, context);

    return obj;
  }

  /**
   * No attributes are written; the cast only rejects objects of another class with
   * ClassCastException.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    TooBigResultsetException instance = (TooBigResultsetException) obj;
  }

  /**
   * Order is fixed: causeData_key comes before message, and a null field writes no element. For
   * example, a null causeData_key with message "x" produces only a message element holding "x".
   */
  public void doSerializeInstance(Object obj, XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    TooBigResultsetException instance = (TooBigResultsetException) obj;

    if (instance.getCauseData_key() != null) {
      ns2_myns2_string__java_lang_String_String_Serializer
          .serialize(
              instance.getCauseData_key(),
              ns1_causeData_key_QNAME,
              null,
              writer,
              context);
    }
    if (instance.getMessage() != null) {
      ns2_myns2_string__java_lang_String_String_Serializer
          .serialize(
              instance.getMessage(),
              ns1_message_QNAME,
              null,
              writer,
              context);
    }
  }
}
