/*
 * Converts a QueryWS_data_children_remove_RequestStruct to and from SOAP-encoded XML as a sequence
 * of three unqualified string elements: String_1, String_2 and String_3. initialize must run first
 * to fetch the string serializer that both directions share. doDeserialize reads each element only
 * when it appears in that order. It sets the element on the struct directly or, if the value is
 * pending, registers it by index with QueryWS_data_children_remove_RequestStruct_SOAPBuilder.
 * doSerializeInstance writes the three elements in the same order, so its output is what
 * doDeserialize expects.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_data_children_remove_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    
    private static final javax.xml.namespace.QName STRING_1_QNAME = new QName("", "String_1");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName STRING_2_QNAME = new QName("", "String_2");
    private static final javax.xml.namespace.QName STRING_3_QNAME = new QName("", "String_3");
    /**
     * Member indexes passed to registerWithMemberState; they must agree with the builder's index
     * constants so that a late value lands in the right field.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    
    public QueryWS_data_children_remove_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the serializer registered for java.lang.String under the SOAP encoding style URI
        // and xsd:string.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_children_remove_RequestStruct instance = new QueryWS_data_children_remove_RequestStruct();
        Object member;
        QName elementName;
        QueryWS_data_children_remove_RequestStruct_SOAPBuilder memberBuilder;
        // Remains true only while every member read so far was set directly.
        boolean memberState = false;
        
        memberBuilder = null;
        memberState = true;
        
        // Moves to the first child, or to the end tag if there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Unlike the response serializers, a name mismatch here is not an error; the element is
        // left for the next check. Each member is therefore optional: a struct holding only
        // String_3 passes the first two checks untouched and sets just String_3.
        if (reader.getState()==XMLReader.START && elementName.equals(STRING_1_QNAME)) {
            member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
            // A pending value is registered against index 0 so the builder sets String_1 later;
            // the builder is created once and shared by all three members.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_children_remove_RequestStruct_SOAPBuilder();
                }
                SOAPDeserializationState sstate = ((SOAPDeserializationState)member);
                state = registerWithMemberState(instance, state, sstate, STRING_1_INDEX, memberBuilder);
                memberState = false;
            } else {
                instance.setString_1((java.lang.String)member);
            }
            // Steps past this element so the next check sees the following sibling.
            reader.nextElementContent();
        }
        
        
        
        
        // Reads the name again because the reader may have moved past the first element.
        elementName = reader.getName();
        if (reader.getState()==XMLReader.START && elementName.equals(STRING_2_QNAME)) {
            member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_children_remove_RequestStruct_SOAPBuilder();
                }
                SOAPDeserializationState sstate = ((SOAPDeserializationState)member);
                state = registerWithMemberState(instance, state, sstate, STRING_2_INDEX, memberBuilder);
                memberState = false;
            } else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        
        
        
        elementName = reader.getName();
        // Last member check. If the input has String_2 before String_1, the String_1 check fails,
        // String_2 is read, and the leftover String_1 makes the end-state check below fail.
        if (reader.getState()==XMLReader.START && elementName.equals(STRING_3_QNAME)) {
            member = stringSerializer.deserialize(STRING_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_children_remove_RequestStruct_SOAPBuilder();
                }
                SOAPDeserializationState sstate = ((SOAPDeserializationState)member);
                state = registerWithMemberState(instance, state, sstate, STRING_3_INDEX, memberBuilder);
                memberState = false;
            } else {
                instance.setString_3((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        
        
        
        // Fails on any unknown, repeated or out-of-order child that remains after the three
        // checks.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        if (memberState) {
            return (Object)instance;
        } else {
            // Handing back the pending state lets the caller complete the struct once its members
            // resolve.
            return state;
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_children_remove_RequestStruct instance = (QueryWS_data_children_remove_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_children_remove_RequestStruct instance = (QueryWS_data_children_remove_RequestStruct)obj;
        // Elements go out in index order; changing this order would produce XML that the
        // doDeserialize above reads only partly.
        stringSerializer.serialize((java.lang.String)instance.getString_1(), STRING_1_QNAME, null, writer, context);
        stringSerializer.serialize((java.lang.String)instance.getString_2(), STRING_2_QNAME, null, writer, context);
        stringSerializer.serialize((java.lang.String)instance.getString_3(), STRING_3_QNAME, null, writer, context);
        
    }
}
