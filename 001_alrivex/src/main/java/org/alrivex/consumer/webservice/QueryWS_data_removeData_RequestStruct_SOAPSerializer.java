/*
 * Converts the four-string removeData request struct to and from SOAP-encoded XML. initialize must
 * run first to fetch the string serializer used for every field. doDeserialize reads String_1 to
 * String_4 in that fixed order, each optional, and sets each value directly. When a value is not
 * yet available, it registers one shared QueryWS_data_removeData_RequestStruct_SOAPBuilder to set
 * it later, and returns the deserialization state instead of the struct. doSerializeInstance
 * writes all four fields in the same order every time.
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

public class QueryWS_data_removeData_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by all four fields and null until initialize runs.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    private static final QName string3QName = new QName("", "String_3");
    private static final QName string4QName = new QName("", "String_4");
    
    /**
     * Member indices passed to registerWithMemberState; the builder's setMember maps the same
     * numbers to the same fields.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
    
    public QueryWS_data_removeData_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // stringClass is loaded on first use and cached; a missing class surfaces as
        // NoClassDefFoundError.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            (stringClass == null) ? (stringClass = QueryWS_data_removeData_RequestStruct_SOAPSerializer.classForName("java.lang.String")) : stringClass, stringTypeQName);
    }
    
    public java.lang.Object doDeserialize(
            SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
            throws java.lang.Exception
    {
        QueryWS_data_removeData_RequestStruct instance = new QueryWS_data_removeData_RequestStruct();
        java.lang.Object member;
        // Created at most once, on the first deferred field, and reused for the rest, so one
        // builder fills every late field of this instance.
        QueryWS_data_removeData_RequestStruct_SOAPBuilder memberState = null;
        boolean isComplete = true;
        QName elementName;
        
        // start reading
        reader.nextElementContent();
        
        // deserialize each field; every field is optional

        // read field1 String_1
        elementName = reader.getName();
      
        // Fields are matched by position and name only. If the current child is not String_1, this
        // block is skipped and the same child is tested against String_2. Example: children
        // String_2 and String_4 set those two fields and leave String_1 and String_3 null.
        if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
            member = stringSerializer.deserialize(string1QName, reader, context);
            // A SOAPDeserializationState here means the string's value is not available yet, so it
            // is set through the builder later rather than now.
            if (member instanceof SOAPDeserializationState) {
                // use memberState to hold val of member field.  Later, call an inner builder to fill in
                if (memberState == null) {
                    memberState = new QueryWS_data_removeData_RequestStruct_SOAPBuilder();
                }
                // state is replaced by the returned value so that later registrations and the
                // final return use the updated state.
                state = registerWithMemberState(instance, state, member, STRING_1_INDEX, memberState);
                isComplete = false;
            }
            else {
                instance.setString_1((String)member);
            }
            // Advances to the next child, or to the struct's END, before the next field test.
            reader.nextElementContent();
        }
            
        // read field2 String_2
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START && elementName.equals(string2QName)) {
            member = stringSerializer.deserialize(string2QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // use memberState to hold val of member field.  Later, call an inner builder to fill in
                if (memberState == null) {
                    memberState = new QueryWS_data_removeData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_2_INDEX, memberState);
                isComplete = false;
            }
            else {
                instance.setString_2((String)member);
            }
            reader.nextElementContent();
        }
        
        // String_3 and String_4 follow the same pattern. Order matters: children String_3 then
        // String_2 fill String_3 but leave String_2 unread, so the END check below throws.
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START && elementName.equals(string3QName)) {
            member = stringSerializer.deserialize(string3QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // use memberState to hold val of member field.  Later, call an inner builder to fill in
                if (memberState == null) {
                    memberState = new QueryWS_data_removeData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_3_INDEX, memberState);
                isComplete = false;
            }
            else {
                instance.setString_3((String)member);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START && elementName.equals(string4QName)) {
            member = stringSerializer.deserialize(string4QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // use memberState to hold val of member field.  Later, call an inner builder to fill in
                if (memberState == null) {
                    memberState = new QueryWS_data_removeData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_4_INDEX, memberState);
                isComplete = false;
            }
            else {
                instance.setString_4((String)member);
            }
            reader.nextElementContent();
        }
        
        // if there is more data, then this is unexpected
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is false if any field was deferred; the caller then receives the state, and
        // the struct is finished once the deferred values arrive.
        return (isComplete ? (java.lang.Object)instance : state);
    }
    
    public void doSerializeAttributes(
            java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws java.lang.Exception
    {
        QueryWS_data_removeData_RequestStruct instance = (QueryWS_data_removeData_RequestStruct)obj;    
    }
    
    public void doSerializeInstance(
            java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws java.lang.Exception
    {
        // Each field is written even when its value is null; how a null is encoded is left to the
        // string serializer.
        QueryWS_data_removeData_RequestStruct instance = (QueryWS_data_removeData_RequestStruct)obj;
    
        // serialize each field
        
        // String_1 
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
        
        stringSerializer.serialize(instance.getString_3(), string3QName, null, writer, context);
        
        stringSerializer.serialize(instance.getString_4(), string4QName, null, writer, context);
    }
    
    /** Loads a class by name, reporting a missing class as NoClassDefFoundError. */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Lazily filled cache for the class passed to the registry lookup in initialize.
     */
    static java.lang.Class stringClass;

}
