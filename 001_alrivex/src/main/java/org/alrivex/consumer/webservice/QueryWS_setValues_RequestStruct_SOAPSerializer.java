/*
 * Converts QueryWS_setValues_RequestStruct to and from SOAP-encoded XML with the child elements
 * String_1, String_2 and arrayOfString_3, in that order. initialize must run first: it fetches
 * from the registry the serializers for the xsd string type and for the ArrayOfstring type, and
 * both directions delegate each member to them. Reading fills a new struct directly when a member
 * value is ready. When a value is still pending, it registers a
 * QueryWS_setValues_RequestStruct_SOAPBuilder under that member's index, so the value is set
 * later.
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

public class QueryWS_setValues_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each Class object is looked up by name once and cached in a static field. The string array
    // is named by its JVM binary name.
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    


    ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, ns3_ArrayOfstring_TYPE_QNAME);
  }
  
  private static final QName ns1_String_1_QNAME = new QName("", "String_1");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_String_2_QNAME = new QName("", "String_2");
  private static final QName ns1_arrayOfString_3_QNAME = new QName("", "arrayOfString_3");
  
  public QueryWS_setValues_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  private static final QName ns3_ArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
  private CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  
  /**
   * The members are tried in a fixed order against the current reader position, and the reader
   * only moves forward when a member matches.
   */
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    QueryWS_setValues_RequestStruct instance = new QueryWS_setValues_RequestStruct();
    Object memberState = null;QueryWS_setValues_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    reader.nextElementContent();
    
    QName elementName = reader.getName();
    // A member is read only if the reader is in state 1 on an element with exactly that
    // unqualified name; otherwise this step is skipped. For example, a message with only
    // arrayOfString_3 leaves both strings null. With String_2 before String_1, the first step
    // skips, String_2 is read, and the leftover String_1 then fails the final state check.
    if ((reader.getState() == 1) && (elementName.equals(ns1_String_1_QNAME))) {
      memberState = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
      
      // A pending value is handed to the builder, which is created on first need, under index 0.
      // The returned state replaces state, so members registered later attach to the same state.
      if ((memberState instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new QueryWS_setValues_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, memberState, 0, builder);
        
        isComplete = false;
      }
      else {
        instance.setString_1((String)memberState);
      }
      // Advancing past the member's element lets the next step test the following sibling.
      reader.nextElementContent();
    }
    
    elementName = reader.getName();
    if ((reader.getState() == 1) && (elementName.equals(ns1_String_2_QNAME))) {
      memberState = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
      
      if ((memberState instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new QueryWS_setValues_RequestStruct_SOAPBuilder();
        }
        // Same pending-value handling as String_1, but registered under index 1 so the builder
        // calls setString_2.
        state = registerWithMemberState(instance, state, memberState, 1, builder);
        
        isComplete = false;
      }
      else {
        instance.setString_2((String)memberState);
      }
      reader.nextElementContent();
    }
    
    elementName = reader.getName();
    if ((reader.getState() == 1) && (elementName.equals(ns1_arrayOfString_3_QNAME))) {
      // The array is decoded by the serializer registered for the ArrayOfstring type, not by the
      // string serializer.
      memberState = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_arrayOfString_3_QNAME, reader, context);
      
      if ((memberState instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new QueryWS_setValues_RequestStruct_SOAPBuilder();
        }
        // Index 2 routes the later value to setArrayOfString_3 in the builder.
        state = registerWithMemberState(instance, state, memberState, 2, builder);
        
        isComplete = false;
      }
      else {
        instance.setArrayOfString_3((String[])memberState);
      }
      reader.nextElementContent();
    }
    

    // After the last optional member the reader must be in state 2; an unknown or out-of-order
    // element leaves it elsewhere, and the check throws.
    XMLReaderUtil.verifyReaderState(reader, 2);
    
    // If any member was pending, the registered state is returned instead of the partly filled
    // struct.
    return isComplete ? instance : state;
  }
  
  private static final int myARRAYOFSTRING_3_INDEX = 2;
  
  public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    QueryWS_setValues_RequestStruct obj = (QueryWS_setValues_RequestStruct)instance;
    
    // All three elements are always passed to the delegates in the order doDeserialize expects,
    // null values included; how a null is written is left to the delegate serializer.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(obj.getString_1(), ns1_String_1_QNAME, null, writer, context);
    



    ns2_myns2_string__java_lang_String_String_Serializer.serialize(obj.getString_2(), ns1_String_2_QNAME, null, writer, context);
    




    ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(obj.getArrayOfString_3(), ns1_arrayOfString_3_QNAME, null, writer, context);
  }
  

  public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The struct carries no attributes, so nothing is written here.
    QueryWS_setValues_RequestStruct obj = (QueryWS_setValues_RequestStruct)instance;
  }
  
  static Class stringArrayClass;
  static Class stringClass;
  /**
   * Turns a missing class into NoClassDefFoundError, so initialize does not have to declare
   * ClassNotFoundException.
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
