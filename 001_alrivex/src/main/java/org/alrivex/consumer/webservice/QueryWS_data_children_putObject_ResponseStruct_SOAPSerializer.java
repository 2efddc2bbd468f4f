/*
 * Converts a putObject response, which holds a single string member, between SOAP-encoded XML and
 * a QueryWS_data_children_putObject_ResponseStruct. initialize must run first, because it fetches
 * the string serializer that both directions use. doDeserialize reads at most one "result" child.
 * It sets the value on the struct directly, or, when the value is still pending, registers it
 * through a QueryWS_data_children_putObject_ResponseStruct_SOAPBuilder so it can be set later.
 * doSerializeInstance writes that single element back out.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_data_children_putObject_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Unqualified element name with an empty namespace, so only a child tagged plain "result" is
     * accepted.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs, and both doDeserialize and doSerializeInstance dereference
     * it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final int RESULT_INDEX = 0;
    
    public QueryWS_data_children_putObject_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the registry's serializer for java.lang.String under the SOAP encoding style
        // URI and the xsd:string type name.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_children_putObject_ResponseStruct instance = new QueryWS_data_children_putObject_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_data_children_putObject_ResponseStruct_SOAPBuilder memberBuilder;
        // Stays true while every member was set directly; a member that comes back as pending
        // state flips it to false.
        boolean memberState = false;
        
        memberBuilder = null;
        memberState = true;
        
        // Advances from the struct's own start tag to its first child, or to its end tag if the
        // struct is empty, in which case result stays null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState()==XMLReader.START) {
            // Any child other than "result" is rejected here rather than skipped.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
            }
            member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
            // A SOAPDeserializationState here means the string is not complete yet, so the member
            // is registered against index 0 and set later through the builder instead of now.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_children_putObject_ResponseStruct_SOAPBuilder();
                }
                SOAPDeserializationState sstate = ((SOAPDeserializationState)member);
                state = registerWithMemberState(instance, state, sstate, RESULT_INDEX, memberBuilder);
                memberState = false;
            } else {
                instance.setResult((java.lang.String)member);
            }
            // Steps past the result element, so the reader should now sit on the struct's end tag.
            reader.nextElementContent();
        }
        
        
        
        
        // Fails if anything follows the result element, for example a second result child.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        if (memberState) {
            return (Object)instance;
        } else {
            // Returning the pending state instead of the instance lets the caller finish the
            // struct once the member resolves.
            return state;
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only checks the object's type.
        QueryWS_data_children_putObject_ResponseStruct instance = (QueryWS_data_children_putObject_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_children_putObject_ResponseStruct instance = (QueryWS_data_children_putObject_ResponseStruct)obj;
        stringSerializer.serialize((java.lang.String)instance.getResult(), RESULT_QNAME, null, writer, context);
        
    }

    // element names are checked in doDeserialize
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
