/*
 * Converts a struct holding one string, result, to and from SOAP-encoded XML. initialize must run
 * before any use to fetch the string serializer. Reading accepts at most one child, which must be
 * named result, and either fills the instance directly or defers the value through a builder when
 * it is pending. Writing emits that single child element.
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

public class QueryWS_data_type_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    /**
     * The name is unqualified, so a result element in any namespace fails the equality test and is
     * rejected in doDeserialize.
     */
    private static final QName ns1_result_RESULT_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_data_type_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
            }

    /**
     * Until this runs the string serializer field is null, and reads and writes fail with a
     * NullPointerException.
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

        QueryWS_data_type_ResponseStruct instance = new QueryWS_data_type_ResponseStruct();
        Object member = null;
        QueryWS_data_type_ResponseStruct_SOAPBuilder memberBuilder = null;

        // Positions the reader on the single child, or on the end tag when the struct is empty.
        reader.nextElementContent();
        boolean isComplete = true;
        QName elementName = reader.getName();

        // For an empty struct the reader is already on the end tag, so this block is skipped and
        // an instance with a null result is returned.
        if (reader.getState() == XMLReader.START) { 
            // An unexpected child is rejected here with a DeserializationException naming both the
            // expected and the found element, instead of being left for the end-state check.
            if (!elementName.equals(ns1_result_RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] {ns1_result_RESULT_QNAME, elementName});
            }
            member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_result_RESULT_QNAME, 
                                    reader, 
                                    context);
            // When the value is pending, the builder is registered at index 0 so the result is set
            // once the referenced value has been read.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder =
                        new org.alrivex.consumer.webservice.QueryWS_data_type_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                                myRESULT_INDEX, memberBuilder);                
                isComplete = false;
            }
            else {
                instance.setResult ((java.lang.String)member);
            }
            // Steps to the struct's end tag; a second child after result leaves a start tag there,
            // and the check below throws.
            reader.nextElementContent();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the deserialization state instead of the instance while the result is still
        // pending.
        return isComplete ? instance : state;     
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {

        QueryWS_data_type_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_type_ResponseStruct)obj;

    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception {

        QueryWS_data_type_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_data_type_ResponseStruct)obj;

        // Writes a single result element holding whatever getResult returns.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getResult(), ns1_result_RESULT_QNAME, null, writer, context);
    }

    // The outer element name is accepted as is.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

}
