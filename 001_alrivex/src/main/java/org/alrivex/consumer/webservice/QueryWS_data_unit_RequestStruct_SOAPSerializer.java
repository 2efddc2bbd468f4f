/*
 * Reads and writes the two-string unit request struct as SOAP-encoded XML for the JAX-RPC runtime.
 * initialize must be called before use so the shared string serializer is present. doDeserialize
 * checks for String_1 and then String_2, each optional, and sets each value directly or registers
 * the struct with a unit request builder when a value is still pending. doSerializeInstance writes
 * both fields back in that same order.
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

public class QueryWS_data_unit_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    /**
     * The child names carry an empty namespace, so a namespaced String_1 or String_2 does not
     * match.
     */
    private static final QName ns1_String_1_STRING_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_STRING_2_QNAME = new QName("", "String_2");

    /**
     * Index 0 and 1 identify String_1 and String_2 to the builder's setMember when a value arrives
     * late.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;

    public QueryWS_data_unit_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
            }

    /**
     * Looks up the SOAP-encoding string serializer for the XML Schema string type; without this
     * call the field stays null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {    
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);        
    }

    public Object doDeserialize(
        SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        QueryWS_data_unit_RequestStruct instance = new QueryWS_data_unit_RequestStruct();
        Object member = null;
        QueryWS_data_unit_RequestStruct_SOAPBuilder memberBuilder = null;

        // Steps from the struct's start tag to its first child or its end tag.
        reader.nextElementContent();
        // Becomes false as soon as one member is deferred.
        boolean isComplete = true;
        QName elementName = reader.getName();

        // Example: an input holding only <String_2>x</String_2> skips this branch, leaves String_1
        // null, and sets String_2 to "x" in the next branch.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(ns1_String_1_STRING_1_QNAME)) {
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_1_STRING_1_QNAME, 
                                    reader, 
                                    context);
            // A deferred state means the value lies elsewhere in the message;
            // registerWithMemberState records the instance, index 0 and the builder so the value
            // is set later.
            if (member instanceof SOAPDeserializationState) {
                // A single builder serves both members and is made on first need.
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_unit_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                mySTRING_1_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setString_1 ((java.lang.String)member);
            }
            // Moves past String_1 to the next sibling or the end tag.
            reader.nextElementContent();
        }

        // The name is read again after the reader advanced.
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START &&
                elementName.equals(ns1_String_2_STRING_2_QNAME)) {
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_String_2_STRING_2_QNAME, 
                                    reader, 
                                    context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_unit_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                mySTRING_2_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setString_2 ((java.lang.String)member);
            }
            // Moves past String_2, which should leave the reader on the struct's end tag.
            reader.nextElementContent();
        }

        // Throws if any other child remains, such as an unknown element or a repeated or reordered
        // member.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // While a member is pending the state is returned, and the caller finishes the struct
        // through the builder.
        return isComplete ? instance : state;     
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {

        QueryWS_data_unit_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_unit_RequestStruct)obj;

    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {

        QueryWS_data_unit_RequestStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_unit_RequestStruct)obj;

        // String_1 is written before String_2, matching the order doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_1(), ns1_String_1_STRING_1_QNAME, null, writer, context);                
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_2(), ns1_String_2_STRING_2_QNAME, null, writer, context);
    }

}
