/*
 * Converts a getResult request struct with two optional string members, String_1 then String_2, to
 * and from SOAP-encoded XML. initialize must run first to fetch the string serializer that both
 * members share. doDeserialize reads the members in fixed order and returns either the struct or a
 * deserialization state. QueryWS_getResult_RequestStruct_SOAPBuilder completes that state once a
 * pending member value arrives. doSerializeInstance writes both members in the same order.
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

public class QueryWS_getResult_RequestStruct_SOAPSerializer 
    extends ObjectSerializerBase
    implements Initializable
{
    //-------------------------------------------------------------------
    // Private data members
    //-------------------------------------------------------------------
    private final static QName ns1_String_1_QNAME = new QName("", "String_1");
    private final static QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by both members; it is null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    private final static QName ns1_String_2_QNAME = new QName("", "String_2");
    
    /**
     * Indexes passed to registerWithMemberState; they match the cases in the builder's setMember.
     */
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    
    /**
     * Class cache shared by all instances; it is loaded on the first initialize and reused
     * afterwards.
     */
    static Class stringClass;
    
    //-------------------------------------------------------------------
    // Ctor
    //-------------------------------------------------------------------
    public QueryWS_getResult_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    //-------------------------------------------------------------------
    // Initializable implementation
    //-------------------------------------------------------------------
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
        // Initialize member serializers
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass),
            ns2_string_TYPE_QNAME);
        
    }
    
    //-------------------------------------------------------------------
    // Deserialization has following steps:
    // 1) Create a new instance of instanceType
    // 2) Process xml type attributes -> none
    // 3) Process xml attributes -> none since types
    // 4) Deserialize members from xml
    //
    // Deserialization is required to advance reader to next element
    // each step of the way.
    //-------------------------------------------------------------------
    public Object doDeserialize(
        SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        // Instantiate class representing this type 
        QueryWS_getResult_RequestStruct instance = new QueryWS_getResult_RequestStruct();
        
        // Deserialize from xml
        Object tempInstance = null;
        // Created lazily and shared by both members, so a single builder completes every pending
        // field of this struct.
        QueryWS_getResult_RequestStruct_SOAPBuilder objectBuilder = null;
        int memberIndex = -1;
        // Turns false if either member is pending, and then the state is returned in place of the
        // struct.
        boolean deserializedInline = true;

        // Element content
        reader.nextElementContent();
        
        // Verify reader state
        QName elementName = reader.getName();
        // Each member is optional. A missing or differently named element leaves the field null,
        // and the next check runs on the same element. For example, XML holding only String_2
        // skips this block and is read by the next one.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_String_1_QNAME)) {
            memberIndex = mySTRING_1_INDEX;
            tempInstance = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_String_1_QNAME, reader, context);
            // For a pending value, the struct is registered with index 0 so the builder sets
            // String_1 later.
            if (tempInstance instanceof SOAPDeserializationState) {
                if (objectBuilder == null) {
                    objectBuilder = new QueryWS_getResult_RequestStruct_SOAPBuilder();
                }
                state = super.registerWithMemberState(instance, state, 
                    tempInstance, memberIndex, objectBuilder);
                deserializedInline = false;
            } else {
                // The value is available now, so it is set directly; a value that is not a String
                // fails this cast.
                instance.setString_1((java.lang.String)(tempInstance));
            }
            // Advance to next start element or end element of type
            reader.nextElementContent();
        }
        // Verify reader state
        elementName = reader.getName();
        // Order matters. Trace <String_2/><String_1/>: the first block is skipped and String_2 is
        // read here. The reader then rests on the String_1 start tag, so the END check below
        // throws.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_String_2_QNAME)) {
            memberIndex = mySTRING_2_INDEX;
            tempInstance = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_String_2_QNAME, reader, context);
            if (tempInstance instanceof SOAPDeserializationState) {
                if (objectBuilder == null) {
                    objectBuilder = new QueryWS_getResult_RequestStruct_SOAPBuilder();
                }
                // Index 1 with the same builder as String_1, if that member already created one.
                state = super.registerWithMemberState(instance, state, 
                    tempInstance, memberIndex, objectBuilder);
                deserializedInline = false;
            } else {
                instance.setString_2((java.lang.String)(tempInstance));
            }
            // Advance to next start element or end element of type
            reader.nextElementContent();
        }
        // Verify deserialization ended at the right place
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the filled struct, or the state that will finish it once every pending
        // member resolves.
        return deserializedInline ? (Object)instance : (Object)state;
    }
    
    //-------------------------------------------------------------------
    // Serialization
    //-------------------------------------------------------------------
    public void doSerializeAttributes(
        Object instance, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_getResult_RequestStruct instance_ = 
            (QueryWS_getResult_RequestStruct) instance;
    }
    
    public void doSerializeInstance(
        Object instance, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_getResult_RequestStruct instance_ = 
            (QueryWS_getResult_RequestStruct) instance;
        // Writes String_1 then String_2, the order doDeserialize expects; null members are passed
        // to the string serializer as they are.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_1(), ns1_String_1_QNAME, null, 
            writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getString_2(), ns1_String_2_QNAME, null, 
            writer, context);
    }
    
    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError that carries the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
