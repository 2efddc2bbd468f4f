/*
 * Turns the one-string unit response struct into SOAP-encoded XML and back. initialize must run
 * first to obtain the string serializer. On input at most one child is allowed, and it must be
 * named result; its value is set directly or deferred through a unit response builder. On output
 * that single result element is written.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_data_unit_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    /**
     * Unqualified name, so only a result element with no namespace is accepted.
     */
    private static final QName ns1_result_RESULT_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_data_unit_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
            }

    /**
     * Until this is called the string serializer is null and any read or write fails.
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

        QueryWS_data_unit_ResponseStruct instance = new QueryWS_data_unit_ResponseStruct();
        Object member = null;
        QueryWS_data_unit_ResponseStruct_SOAPBuilder memberBuilder = null;

        // Positions the reader on the child, or on the end tag for an empty struct.
        reader.nextElementContent();
        boolean isComplete = true;
        QName elementName = reader.getName();

        // If the struct has no child this block is skipped and the instance returns with a null
        // result.
        if (reader.getState() == XMLReader.START) { 
            // Any other child name is rejected at once with a DeserializationException that names
            // the expected and the found element.
            if (!elementName.equals(ns1_result_RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] {ns1_result_RESULT_QNAME, elementName});
            }
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_result_RESULT_QNAME, 
                                    reader, 
                                    context);
            // A pending value is tied to the builder at index 0 so the result is filled in when it
            // becomes available.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_unit_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                myRESULT_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setResult ((java.lang.String)member);
            }
            // Moves to the end tag; an extra child after result makes the following check throw.
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the state while the result is pending, otherwise the finished instance.
        return isComplete ? instance : state;     
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {

        QueryWS_data_unit_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_unit_ResponseStruct)obj;

    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {

        QueryWS_data_unit_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_unit_ResponseStruct)obj;

        // Emits one result element holding the getter's value.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getResult(), ns1_result_RESULT_QNAME, null, writer, context);
    }

    // The outer element name is accepted as is.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

}
