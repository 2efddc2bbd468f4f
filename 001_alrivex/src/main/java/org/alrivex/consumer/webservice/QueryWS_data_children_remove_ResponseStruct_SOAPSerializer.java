/*
 * Converts a remove response, which holds a single string member, between SOAP-encoded XML and a
 * QueryWS_data_children_remove_ResponseStruct. initialize must run first to fetch the string
 * serializer. doDeserialize accepts at most one child, which must be named "result". It sets the
 * value directly, or, when the value is still pending, registers it with
 * QueryWS_data_children_remove_ResponseStruct_SOAPBuilder and returns the deserialization state
 * instead of the struct. doSerializeInstance writes that one element.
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

public class QueryWS_data_children_remove_ResponseStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Empty namespace, so the child must be the unqualified name "result".
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; serializing or deserializing before that dereferences
     * null.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final int RESULT_INDEX = 0;
    
    public QueryWS_data_children_remove_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the serializer registered for java.lang.String under the SOAP encoding style URI
        // and xsd:string.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_children_remove_ResponseStruct instance = new QueryWS_data_children_remove_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_data_children_remove_ResponseStruct_SOAPBuilder memberBuilder;
        // Remains true unless the result value comes back pending.
        boolean memberState = false;
        
        memberBuilder = null;
        memberState = true;
        
        // Moves to the first child; an empty struct lands on the end tag, and result stays null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState()==XMLReader.START) {
            // A differently named child is an error here, not something to skip.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
            }
            member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
            // A pending value is tied to index 0 so the builder can set result once the value
            // completes.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_children_remove_ResponseStruct_SOAPBuilder();
                }
                SOAPDeserializationState sstate = ((SOAPDeserializationState)member);
                state = registerWithMemberState(instance, state, sstate, RESULT_INDEX, memberBuilder);
                memberState = false;
            } else {
                instance.setResult((java.lang.String)member);
            }
            // Steps past the result element, toward the struct's end tag.
            reader.nextElementContent();
        }
        
        
        
        
        // A second child after result makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        if (memberState) {
            return (Object)instance;
        } else {
            // The caller receives the state and finishes the struct after the member resolves.
            return state;
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only enforces the type.
        QueryWS_data_children_remove_ResponseStruct instance = (QueryWS_data_children_remove_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_children_remove_ResponseStruct instance = (QueryWS_data_children_remove_ResponseStruct)obj;
        stringSerializer.serialize((java.lang.String)instance.getResult(), RESULT_QNAME, null, writer, context);
        
    }

    // element names are checked in doDeserialize
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
