/*
 * Converts a two-string request struct to and from SOAP-encoded XML. initialize pulls the string
 * serializer from the type-mapping registry. doDeserialize reads optional String_1 and String_2
 * child elements into a new struct, and doSerializeInstance writes both members back in that same
 * order. Members whose values are not yet available are handed to a
 * QueryWS_data_size_RequestStruct_SOAPBuilder through the deserialization state instead of being
 * set directly. initialize must run before either direction is used, because both depend on the
 * serializer field it fills.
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

public class QueryWS_data_size_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled only by initialize and null until then, so serializing or deserializing earlier ends
     * in a NullPointerException.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    
    /**
     * Member indexes passed with the builder to registerWithMemberState, one per struct member.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    
    public QueryWS_data_size_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer registered for java.lang.String under the SOAP encoding style
        // URI and the XML Schema string type; the cast requires the registry to return a
        // CombinedSerializer.
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    /**
     * Each member is optional, but String_1 must come before String_2. A struct holding only
     * String_2 succeeds and leaves String_1 null. Children String_2 then String_1 parse String_2,
     * after which the END check meets String_1 and throws; any unknown child fails the same check.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_size_RequestStruct instance = new QueryWS_data_size_RequestStruct();
        QueryWS_data_size_RequestStruct_SOAPBuilder ctor = null;
        Object memberState = null;
        boolean isComplete = true;
        // Moves off the struct's start tag to its first child, or to its end tag when it has none.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            memberState = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A SOAPDeserializationState result means the member value is not complete yet, so it
            // is registered for later instead of being set now.
            if (memberState instanceof SOAPDeserializationState) {
                isComplete = false;
                // The builder is created at most once per call, so both pending members register
                // the same builder.
                if (ctor == null) {
                    ctor = new QueryWS_data_size_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberState, mySTRING_1_INDEX, ctor);
            } else {
                instance.setString_1((String)memberState);
            }
            // Steps past the member so the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
            memberState = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (memberState instanceof SOAPDeserializationState) {
                isComplete = false;
                if (ctor == null) {
                    ctor = new QueryWS_data_size_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, memberState, mySTRING_2_INDEX, ctor);
            } else {
                instance.setString_2((String)memberState);
            }
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the filled struct when every member was set directly, otherwise the state
        // returned by registerWithMemberState.
        return isComplete ? instance : (Object)state;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only makes an instance of another type fail with
        // ClassCastException.
        QueryWS_data_size_RequestStruct instance_type = (QueryWS_data_size_RequestStruct)instance;
    }
    
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_size_RequestStruct instance_type = (QueryWS_data_size_RequestStruct)instance;
        // The write order fixes the element order String_1 then String_2, which is the order
        // doDeserialize accepts.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_type.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_type.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
}
