/*
 * Converts the two-String isCompound request struct to and from SOAP-encoded XML through the
 * JAX-RPC runtime. initialize must run first to obtain the String serializer. Writing emits
 * String_1 then String_2, and reading accepts that same order, with either element allowed to be
 * absent. When a member cannot be resolved yet, it is registered with a builder and the
 * deserialization state is returned in place of the instance.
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

public class QueryWS_data_isCompound_RequestStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The element names have no namespace, and a match requires both the empty namespace and the
     * local name.
     */
    private static final QName string1QName =
        new QName("", "String_1");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled in by initialize; before that it is null, and neither serializing nor deserializing
     * can work.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName =
        new QName("", "String_2");
    public QueryWS_data_isCompound_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Fetched by the SOAP encoding URI, the Java class and the schema string type. The String
        // class is found once and then reused from the static stringClass.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            (stringClass == null) ? 
                (stringClass = classForName("java.lang.String")) : 
                stringClass,
            stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_isCompound_RequestStruct instance = new QueryWS_data_isCompound_RequestStruct();
        Object member;
        QName elementName;
        QueryWS_data_isCompound_RequestStruct_SOAPBuilder memberBuilder;
        int memberState = -1;
        memberBuilder = null;
        boolean isComplete = true;
        // Steps to the first child, or to the END tag of an empty struct. In the empty case both
        // members stay unset.
        reader.nextElementContent();
        elementName = reader.getName();
        // If String_1 is absent, nothing fails here; the String_2 check below still runs.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string1QName))
        {
            member = stringSerializer.deserialize(
                string1QName,
                reader,
                context);
            // Getting a SOAPDeserializationState means the string is not resolved yet, for example
            // a SOAP-encoded reference. A single builder is reused for both members, and the index
            // selects the setter it calls later.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_isCompound_RequestStruct_SOAPBuilder();
                }
                memberState = STRING_1_INDEX;
                state = registerWithMemberState(
                    instance, state, member, memberState, memberBuilder);
                isComplete = false;
            }
            else {
                instance.setString_1((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        // The name is read again because the reader may have advanced past String_1.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string2QName))
        {
            member = stringSerializer.deserialize(
                string2QName,
                reader,
                context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_isCompound_RequestStruct_SOAPBuilder();
                }
                memberState = STRING_2_INDEX;
                state = registerWithMemberState(
                    instance, state, member, memberState, memberBuilder);
                isComplete = false;
            }
            else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }
        // Catches reordered or extra elements. For example, with String_2 before String_1,
        // String_2 is read, the reader halts on the START of String_1, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The state is returned if any member was deferred, otherwise the filled instance.
        return (isComplete ? (Object)instance : (Object)state);
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_isCompound_RequestStruct instance = (QueryWS_data_isCompound_RequestStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_isCompound_RequestStruct instance = (QueryWS_data_isCompound_RequestStruct) obj;
        // Keep String_1 before String_2, since doDeserialize only accepts them in this order. A
        // null type QName defers type handling to stringSerializer.
        stringSerializer.serialize(instance.getString_1(), string1QName, null,
            writer, context); 
        stringSerializer.serialize(instance.getString_2(), string2QName, null,
            writer, context); 
    }
    
    /**
     * These match the builder's indices, which setMember receives through registerWithMemberState.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    static Class stringClass;
    
    /**
     * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, carrying over its
     * message.
     */
    static Class classForName(String name) {
        Class type;
        try {
            type = Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return type;
    }
}
