/*
 * Reads and writes the SOAP-encoded response struct, which holds one two-dimensional string array
 * under the element named result. initialize must run first, because it fetches from the type
 * mapping registry the array serializer that doDeserialize and doSerializeInstance both hand off
 * to. Deserializing returns either a finished struct or, when the array is not yet resolved, a
 * pending deserialization state. That state is tied to a
 * QueryWS_data_childrenTypes_ResponseStruct_SOAPBuilder and to the member index of result.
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

public class QueryWS_data_childrenTypes_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_result_QNAME = new QName("", "result");

  /**
   * Together with the SOAP encoding style URI and the String[][] class, this forms the key passed
   * to the registry in initialize.
   */
  private static final QName ns3_ArrayOfArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfArrayOfstring");

  private CombinedSerializer ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2;

  /**
   * Member index handed to registerWithMemberState, so that a deferred array can be routed back to
   * result.
   */
  private static final int myRESULT_INDEX = 0;

  public QueryWS_data_childrenTypes_ResponseStruct_SOAPSerializer(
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
    // Resolves the String[][] class into the static cache on first use, then asks the registry for
    // its serializer. Until this runs the field is null, and any serialize or deserialize call
    // fails with a NullPointerException.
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
    QueryWS_data_childrenTypes_ResponseStruct instance = new QueryWS_data_childrenTypes_ResponseStruct();
    QueryWS_data_childrenTypes_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object memberValue = null;

    // Moves to the first child of the struct element. For an empty struct the state is END, the
    // block is skipped and result stays null.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) //============ member result
{


      // result is required once a child exists: any other element name is an error rather than
      // being skipped.
      if (!elementName.equals(ns1_result_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName});
      }

      memberValue = ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2.deserialize(ns1_result_QNAME, reader, context);
      // A SOAPDeserializationState instead of a value means the array is still pending. The struct
      // is registered under myRESULT_INDEX with the builder, and the caller gets the state instead
      // of the instance.
      if (memberValue instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new QueryWS_data_childrenTypes_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, memberValue, myRESULT_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setResult((String[][]) memberValue);
      }
      reader.nextElementContent();
    }

    // Fails if another element follows result, since only one member is read.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object) instance : (Object) state;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written; the cast only makes an argument of the wrong type fail with
    // ClassCastException.
    QueryWS_data_childrenTypes_ResponseStruct instance = (QueryWS_data_childrenTypes_ResponseStruct)obj;
  }

  public void doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_data_childrenTypes_ResponseStruct instance = (QueryWS_data_childrenTypes_ResponseStruct)obj;

    // Writes the single member as a result element, under the same name doDeserialize demands.
    ns3_myns3_ArrayOfArrayOfstring__StringArray_SOAPSerializer2.serialize(instance.getResult(), 
  ns1_result_QNAME, null, writer, context);
  }

  private static Class arrayOfStringArrayClass;

  /**
   * Empty override, so this class makes no check of the enclosing element's name.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception {
  }

  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, so the lazy lookup in
   * initialize needs no ClassNotFoundException handling.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
