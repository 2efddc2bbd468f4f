/*
 * Serializes and deserializes the response struct whose only member, result, is a two-dimensional
 * string array written in SOAP encoding. The array serializer obtained in initialize does the
 * member work in both directions, so initialize has to run before either. When the array arrives
 * as a pending state, the struct and a QueryWS_data_children_ResponseStruct_SOAPBuilder are
 * registered with that state, and the state is returned in place of the struct.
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
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_data_children_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");

  /**
   * XML type name that, with the encoding style and String[][] class, selects the array serializer
   * in initialize.
   */
  private static final QName ns3_ArrayOfArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfArrayOfstring");

  private CombinedSerializer ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2;

  /**
   * Index under which a deferred result is registered; it equals the builder's index for
   * setResult.
   */
  private static final int myRESULT_INDEX = 0;

  public QueryWS_data_children_ResponseStruct_SOAPSerializer(
    QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The String[][] class is loaded once into a static cache. The registry lookup fills the
    // serializer field that every later call dereferences.
    ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2 = (CombinedSerializer)registry.getSerializer(
       "http://schemas.xmlsoap.org/soap/encoding/", 
       arrayOfStringArrayClass == null ? (arrayOfStringArrayClass = classForName("[[Ljava.lang.String;")) : arrayOfStringArrayClass, 
       ns3_ArrayOfArrayOfstring_TYPE_QNAME);
  }

  public Object doDeserialize(
    SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    QueryWS_data_children_ResponseStruct instance = new QueryWS_data_children_ResponseStruct();
    QueryWS_data_children_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object memberValue = null;

    // Advances to the first child of the struct; an empty struct yields END, which skips the block
    // and leaves result null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) //============ member result
{

      // A child with any name other than result raises DeserializationException naming the
      // expected and the actual element.
      if (!elementName.equals(ns1_result_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName});
      }

      memberValue = ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2.deserialize(ns1_result_QNAME, reader, context);
      // A pending result makes the builder register the instance under index 0, and isComplete
      // turns false so the state is returned.
      if (memberValue instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_data_children_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, memberValue, myRESULT_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setResult((String[][]) memberValue);
      }
      reader.nextElementContent();
    }

    // Exactly one child is allowed: a second element leaves the reader at START and this check
    // fails.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object) instance : (Object) state;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast only rejects an object of another type.
    QueryWS_data_children_ResponseStruct instance = (QueryWS_data_children_ResponseStruct)obj;
  }

  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_data_children_ResponseStruct instance = (QueryWS_data_children_ResponseStruct)obj;

    // Emits result under the element name that doDeserialize requires.
    ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2.serialize(instance.getResult(), 
  ns1_result_QNAME, null, writer, context);
  }

  private static Class arrayOfStringArrayClass;

  /**
   * Empty override: no name check on the enclosing element is made here.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {
  }

  /**
   * Converts ClassNotFoundException into the unchecked NoClassDefFoundError.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
