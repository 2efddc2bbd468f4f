/*
 * Reads and writes the SOAP-encoded request, a struct of five strings named String_1 through
 * String_5. initialize must run first, because it fetches the string serializer that every member
 * read and write uses. Reading walks the children in a fixed order. Each member present is either
 * set on a new struct or, when its value is still pending, registered under index 0 to 4 with a
 * builder created lazily; in that case the method returns the pending state instead of the struct.
 * Writing emits all five members in the same fixed order.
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

public class QueryWS_data_putData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names are unqualified, and reading compares them as exact QNames.
     */
    private static final QName string1QName = 
        new QName("", "String_1");
    private static final QName stringTypeQName = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs. All five members share it.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = 
        new QName("", "String_2");
    private static final QName string3QName = 
        new QName("", "String_3");
    private static final QName string4QName = 
        new QName("", "String_4");
    private static final QName string5QName = 
        new QName("", "String_5");
    
    public QueryWS_data_putData_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", 
                java.lang.String.class, 
                stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_putData_RequestStruct instance = new QueryWS_data_putData_RequestStruct();
        Object member = null;
        QName elementName;
        QueryWS_data_putData_RequestStruct_SOAPBuilder sb = null;
        boolean isComplete = true;
        // Moves to the first child element, or to the struct's END tag when the struct is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each member is optional. If the current element is not String_1, this block is skipped
        // and the same element is tested against String_2, and so on. For example, children
        // String_2 and String_5 give a struct with only those two members set and the other three
        // null.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string1QName)) {
            
            member = stringSerializer.deserialize(string1QName, reader, context);
            // A pending state means the value is resolved later. The builder is created on the
            // first such member and reused for the rest. The state returned by
            // registerWithMemberState replaces the one passed in.
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_1_INDEX, sb);
                isComplete = false;
            } else {
                instance.setString_1((java.lang.String)member);
            }
            // Steps past the member so the next test sees the following sibling.
            reader.nextElementContent();
        }
        
        // Reads the name again, because the block above may or may not have moved the reader.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string2QName)) {
            
            member = stringSerializer.deserialize(string2QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_2_INDEX, sb);
                isComplete = false;
            } else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string3QName)) {
            
            member = stringSerializer.deserialize(string3QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_3_INDEX, sb);
                isComplete = false;
            } else {
                instance.setString_3((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string4QName)) {
            
            member = stringSerializer.deserialize(string4QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_4_INDEX, sb);
                isComplete = false;
            } else {
                instance.setString_4((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string5QName)) {
            
            member = stringSerializer.deserialize(string5QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_5_INDEX, sb);
                isComplete = false;
            } else {
                instance.setString_5((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        
        
        // Children that are out of order or unknown are never consumed, so this check throws. For
        // example, with children String_3 then String_1: the first two tests fail on String_3, the
        // third reads it and moves on, the fourth and fifth fail on String_1, and the reader is
        // still on a START tag here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Once any member has been deferred, the caller gets the state, and the struct can be
        // reached only through it.
        return isComplete ? (Object) instance : (Object) state;
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_putData_RequestStruct instance = (QueryWS_data_putData_RequestStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj,
                                    XMLWriter writer, 
                                    SOAPSerializationContext context) 
        throws Exception {
        QueryWS_data_putData_RequestStruct instance = (QueryWS_data_putData_RequestStruct)obj;
        
        // Null members are passed to the string serializer as they are. How they appear on the
        // wire is decided there.
        stringSerializer.serialize(instance.getString_1(), string1QName, null, 
            writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, 
            writer, context);
        stringSerializer.serialize(instance.getString_3(), string3QName, null, 
            writer, context);
        stringSerializer.serialize(instance.getString_4(), string4QName, null, 
            writer, context);
        stringSerializer.serialize(instance.getString_5(), string5QName, null, 
            writer, context);
        
    }
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
                                       throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Member indexes passed to registerWithMemberState. They must stay equal to the indexes the
     * request builder switches on.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
    private static final int STRING_5_INDEX = 4;
    static java.lang.Class class$java$lang$String ;
    
}
