/*
 * Converts the getType request between SOAP-encoded XML and a QueryWS_getType_RequestStruct with
 * two string members, String_1 and String_2. initialize must run before use, since it sets the
 * string serializer that both members go through. Reading accepts String_1 and then String_2, each
 * optional but only in that order. It returns either the finished struct or a deserialization
 * state when a member is still unresolved; the builder fills that member in later. Writing emits
 * both elements, String_1 first.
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

public class QueryWS_getType_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private final static javax.xml.namespace.QName string1QName =
    new QName("", "String_1");
  private final static javax.xml.namespace.QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;
  private final static javax.xml.namespace.QName string2QName =
    new QName("", "String_2");

  /**
   * Set only by initialize, and null until then.
   */
  private CombinedSerializer stringSerializer;

  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public QueryWS_getType_RequestStruct_SOAPSerializer(QName type,
    boolean encodeType,
    boolean isNullable,
    String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
  }

public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = 
      (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                  java.lang.String.class, stringTypeQName);
  }

  public Object doDeserialize(SOAPDeserializationState state,
    com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception {
    QueryWS_getType_RequestStruct instance = new QueryWS_getType_RequestStruct();
    // Created lazily and then shared, so if both members are pending they register with the same
    // builder.
    QueryWS_getType_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    Object member = null;

    QName elementName;

    reader.nextElementContent();

    elementName = reader.getName();
    // A member is read only if the reader is on a start tag with exactly that name; otherwise it
    // stays null and the next check runs.
    if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
      member = stringSerializer.deserialize(string1QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
        builder = new QueryWS_getType_RequestStruct_SOAPBuilder();
        }
        // A pending String_1 is registered under index 0, and the method will return state rather
        // than instance.
        state = registerWithMemberState(instance, state, member, 
          STRING_1_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.setString_1((java.lang.String)member);
      }
      reader.nextElementContent();
    }

    elementName = reader.getName();
    // String_2 is read only after String_1 or when String_1 is absent; children in the order
    // String_2, String_1 leave String_1 unread, so the END check below fails.
    if (reader.getState() == XMLReader.START && elementName.equals(string2QName)) {
      member = stringSerializer.deserialize(string2QName, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
        builder = new QueryWS_getType_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, 
          STRING_2_INDEX, builder);
        isComplete = false;
      }
      else {
        // If String_1 was pending and String_2 resolves here, String_2 is set now and state is
        // still returned.
        instance.setString_2((java.lang.String)member);
      }
      reader.nextElementContent();
    }
  
    // Any unknown or extra child fails here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? (Object)instance : state;
  }


  public void doSerializeAttributes(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getType_RequestStruct obj = (QueryWS_getType_RequestStruct)instance;

  }


  public void doSerializeInstance(Object instance, 
    XMLWriter writer, 
    SOAPSerializationContext context)
    throws Exception {
    QueryWS_getType_RequestStruct obj = (QueryWS_getType_RequestStruct)instance;

    stringSerializer.serialize(obj.getString_1(), string1QName, null, writer, context);
    stringSerializer.serialize(obj.getString_2(), string2QName, null, writer, context);

  }

}
