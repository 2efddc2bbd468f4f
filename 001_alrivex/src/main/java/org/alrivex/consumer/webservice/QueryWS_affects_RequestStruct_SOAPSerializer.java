/*
 * Converts the affects request wrapper to and from a SOAP-encoded element with two optional string
 * children, String_1 then String_2. initialize must run first to fetch the string serializer that
 * both members use. doDeserialize reads each child only if it appears in that order and sets it on
 * a fresh QueryWS_affects_RequestStruct. If a value is still pending, it is registered with one
 * shared QueryWS_affects_RequestStruct_SOAPBuilder, and the method returns the pending state
 * instead of the instance.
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

public class QueryWS_affects_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_String_1_QNAME = new QName("", "String_1");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static javax.xml.namespace.QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * These indexes match the ones that QueryWS_affects_RequestStruct_SOAPBuilder.setMember
     * switches on.
     */
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;

    public QueryWS_affects_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // String.class is looked up once and cached, and the registry returns the SOAP encoding
        // serializer for the XML Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass), ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_affects_RequestStruct instance = new QueryWS_affects_RequestStruct();
        QueryWS_affects_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
        // Advances to the first child, or to END when the wrapper is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        
        // A missing or differently named first child is not an error here; the reader stays where
        // it is for the String_2 check. For example, a wrapper holding only String_2 skips this
        // block and is matched below.
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(ns1_String_1_QNAME)) {
                java.lang.Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
                if (value instanceof SOAPDeserializationState) {
                    // One builder serves both members and is created only when the first pending
                    // value appears.
                    if (builder == null) {
                        builder = new QueryWS_affects_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value, mySTRING_1_INDEX, builder);
                    isComplete = false;
                }
                else {
                    instance.setString_1((java.lang.String)value);
                }
                // Moves past String_1 so that the next block sees the following sibling.
                reader.nextElementContent();
            }
            
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(ns1_String_2_QNAME)) {
                java.lang.Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                if (value instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_affects_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value, mySTRING_2_INDEX, builder);
                    isComplete = false;
                }
                else {
                    instance.setString_2((java.lang.String)value);
                }
                reader.nextElementContent();
            }
            
        }
        
        // Anything left besides the closing tag, such as an unknown element or the children in
        // reverse order, leaves the reader at START, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete turns false as soon as either member is pending.
        return (isComplete ? (Object)instance : state);
    }

    public void doSerializeAttributes(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affects_RequestStruct instance = (QueryWS_affects_RequestStruct)__obj;
        
    }

    public void doSerializeInstance(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affects_RequestStruct instance = (QueryWS_affects_RequestStruct)__obj;
        // Both children are always written, String_1 first, in the order doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }

    static Class stringClass;
    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
