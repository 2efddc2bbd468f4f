/*
 * Converts the request object holding two strings and a string array to and from SOAP-encoded XML.
 * initialize must run first: it fetches the string serializer and the ArrayOfstring array
 * serializer that both directions use. doDeserialize reads the optional children String_1,
 * String_2 and arrayOfString_3, in that fixed order, into a new object. doSerializeInstance writes
 * them in the same order. A member whose value is not complete yet is registered with the
 * deserialization state and the request builder, which sets it later by index.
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

// This is a bean serializer for class org.alrivex.consumer.webservice.QueryWS_data_setValues_RequestStruct

public class QueryWS_data_setValues_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * The array element name is unqualified like the string names, but its type name lives in the
     * type namespace.
     */
    private static final QName ns1_arrayOfString_3_QNAME = new QName("", "arrayOfString_3");
    private static final QName ns3_ArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    private CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
    /**
     * These indices are shared with the request builder's setMember, so a deferred value reaches
     * the right setter.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int myARRAYOFSTRING_3_INDEX = 2;

    public QueryWS_data_setValues_RequestStruct_SOAPSerializer(QName qName, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(qName, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
            

        // The array class is loaded by its array name form for String[], which Class.forName
        // accepts, and is cached in stringArrayClass after the first call.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass, ns3_ArrayOfstring_TYPE_QNAME);
            
}

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_setValues_RequestStruct instance = new QueryWS_data_setValues_RequestStruct();
        Object member = null;
        // True only while every member is read directly; a deferred member makes the method return
        // the state object instead of the request.
        boolean issued = true;
        QueryWS_data_setValues_RequestStruct_SOAPBuilder builder = null;
        // Moves to the first child element, or to the end tag of an empty struct.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Members are optional but ordered. For children String_2 then arrayOfString_3: the first
        // block is skipped, the second sets String_2, the third reads the array, and the reader
        // lands on the end tag. If arrayOfString_3 came before String_2, the String_2 start tag
        // would remain and the final END check would throw.
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_String_1_QNAME)) {
              Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
              // The builder is created for the first deferred member only and reused for the
              // others.
              if (obj instanceof SOAPDeserializationState) {
                 if (builder == null) {
                    builder = new QueryWS_data_setValues_RequestStruct_SOAPBuilder();
                 }
                 state = registerWithMemberState(instance, state, obj, mySTRING_1_INDEX, builder);
                 issued = false;
              } else {
                 member = (Object)obj;
                 instance.setString_1((String)member);
                 member = null;
              }
              reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_String_2_QNAME)) {
              Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
              if (obj instanceof SOAPDeserializationState) {
                 if (builder == null) {
                    builder = new QueryWS_data_setValues_RequestStruct_SOAPBuilder();
                 }
                 state = registerWithMemberState(instance, state, obj, mySTRING_2_INDEX, builder);
                 issued = false;
              } else {
                 member = (Object)obj;
                 instance.setString_2((String)member);
                 member = null;
              }
              reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(ns1_arrayOfString_3_QNAME)) {
              // The array goes through its own serializer rather than the string one; a direct
              // result is cast to String[].
              Object obj = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_arrayOfString_3_QNAME, reader, context);
              if (obj instanceof SOAPDeserializationState) {
                 if (builder == null) {
                    builder = new QueryWS_data_setValues_RequestStruct_SOAPBuilder();
                 }
                 state = registerWithMemberState(instance, state, obj, myARRAYOFSTRING_3_INDEX, builder);
                 issued = false;
              } else {
                 member = (Object)obj;
                 instance.setArrayOfString_3((String[])member);
                 member = null;
              }
              reader.nextElementContent();
        }
        // Throws when an unmatched or out-of-order child is still pending.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ((issued) ? (Object)instance : (Object)state);
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValues_RequestStruct instance = (QueryWS_data_setValues_RequestStruct)obj;
    }

    /**
     * Writes the three members in the order doDeserialize expects, with no explicit type name.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValues_RequestStruct instance = (QueryWS_data_setValues_RequestStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(instance.getArrayOfString_3(), ns1_arrayOfString_3_QNAME, null, writer, context);
    }

    static Class stringClass;

    static Class stringArrayClass;

    /**
     * A missing class becomes a NoClassDefFoundError carrying the original message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
