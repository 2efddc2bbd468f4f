/*
 * Converts QueryWS_data_newData_RequestStruct objects to and from SOAP-encoded XML with two
 * optional string children, String_1 then String_2. initialize must run first, since it supplies
 * the string serializer used in both directions. While reading, a value that is not yet available
 * is recorded with a QueryWS_data_newData_RequestStruct_SOAPBuilder under its member index, and
 * the pending state is returned instead of the object.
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

public class QueryWS_data_newData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable 
{

    private static final javax.xml.namespace.QName string1QName = new QName("", "String_1");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; every serialize and deserialize call uses it, so calling them
     * earlier throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;    
    private static final javax.xml.namespace.QName string2QName = new QName("", "String_2");
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;    
    /**
     * Caches the String class after the first lookup through class$, so later initialize calls
     * skip Class.forName.
     */
    static Class class$java$lang$String; //  java.lang.String

    public QueryWS_data_newData_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the serializer registered for java.lang.String with the xsd:string type under
        // the SOAP encoding namespace.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_newData_RequestStruct instance = new QueryWS_data_newData_RequestStruct();
        SOAPDeserializationState firstState = state;
        Object member = null;
        QueryWS_data_newData_RequestStruct_SOAPBuilder memberBuilder = null;
        // Each flag turns false when its member is deferred; either one false makes the method
        // return the state instead of the instance.
        boolean memberState_string_1_memberSuccess = true;
        boolean memberState_string_2_memberSuccess = true;
        // Moves to the first child element or to the struct's closing tag; state 1 below means a
        // start tag.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // String_1 is optional: if the first child has another name, nothing is read here and the
        // same element is tested against String_2.
        if(reader.getState() == 1 && elementName.equals(string1QName))
        {
            member = stringSerializer.deserialize(string1QName, reader, context);
            // A state object instead of a String means the value cannot be read yet; index 0 is
            // registered so the builder's setMember later stores it through setString_1.
            if(member instanceof SOAPDeserializationState)
            {
                if(memberBuilder == null)
                    memberBuilder = new QueryWS_data_newData_RequestStruct_SOAPBuilder();
                memberState_string_1_memberSuccess = false;
                state = registerWithMemberState(instance, state, member, 0, memberBuilder);
            } else
            {
                instance.setString_1((String)member);
            }
            // Steps past the consumed element so the String_2 test sees the next sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if(reader.getState() == 1 && elementName.equals(string2QName))
        {
            member = stringSerializer.deserialize(string2QName, reader, context);
            if(member instanceof SOAPDeserializationState)
            {
                if(memberBuilder == null)
                    memberBuilder = new QueryWS_data_newData_RequestStruct_SOAPBuilder();
                memberState_string_2_memberSuccess = false;
                state = registerWithMemberState(instance, state, member, 1, memberBuilder);
            } else
            {
                instance.setString_2((String)member);
            }
            reader.nextElementContent();
        }
        // Only the closing tag may remain. Example: children String_2 then String_1 skip the first
        // test, read String_2, then stop here on String_1, which is not an end tag.
        XMLReaderUtil.verifyReaderState(reader, 2);
        // state differs from firstState once registerWithMemberState has run, so a deferred member
        // always yields the state object.
        if(firstState == state && memberState_string_1_memberSuccess && memberState_string_2_memberSuccess)
            return instance;
        else
            return state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_newData_RequestStruct instance = (QueryWS_data_newData_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_newData_RequestStruct instance = (QueryWS_data_newData_RequestStruct)obj;
        // Writes String_1 before String_2, the order doDeserialize requires when reading.
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError.
     */
    static Class class$(String string)
    {
        try
        {
            return Class.forName(string);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
