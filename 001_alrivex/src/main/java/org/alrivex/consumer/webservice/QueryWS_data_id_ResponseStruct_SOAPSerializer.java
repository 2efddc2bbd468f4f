/*
 * Converts a response struct holding one String result to and from SOAP-encoded XML using the
 * JAX-RPC runtime. initialize must run first, because it fetches the String serializer that
 * doDeserialize and doSerializeInstance both use for the single result child element. When the
 * result is still an unresolved reference, deserialization returns the deserialization state
 * instead of the instance, and that state later fills the instance through the matching builder.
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

public class QueryWS_data_id_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The namespace URI is empty, so the child must be an unqualified "result". QName equality
     * compares both the namespace and the local part.
     */
    private static final QName resultQName =
        new QName("", "result");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs, and both serialization and deserialization dereference it.
     */
    private CombinedSerializer stringSerializer;
    public QueryWS_data_id_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The lookup is keyed by the SOAP encoding URI, the Java type and the XML Schema string
        // type. The String class is resolved on first use and cached in the static stringClass.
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
        QueryWS_data_id_ResponseStruct instance = new QueryWS_data_id_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_data_id_ResponseStruct_SOAPBuilder memberBuilder;
        int memberState = -1;
        memberBuilder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the struct has no child element, the reader is already at END and this block is
        // skipped. The instance then comes back without setResult having been called.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                member = stringSerializer.deserialize(
                    resultQName, reader, context);
                // A SOAPDeserializationState instead of a String means the value is not available
                // yet, as with a SOAP-encoded reference to a later element. The instance is
                // registered under RESULT_INDEX with a builder, and isComplete is cleared so the
                // caller gets the state instead of the unfinished instance.
                if (member instanceof SOAPDeserializationState) {
                    if (memberBuilder == null) {
                        memberBuilder = new QueryWS_data_id_ResponseStruct_SOAPBuilder();
                    }
                    memberState = RESULT_INDEX;
                    state = registerWithMemberState(
                        instance, state, member, memberState, memberBuilder);
                    isComplete = false;
                }
                else {
                    instance.setResult((java.lang.String)member);
                }
            }
            else {
                // Any other first child fails at once, reporting both the expected and the found
                // element name.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                     new Object[] { resultQName, elementName });
            }
            reader.nextElementContent();
        }
        // Requires the struct's closing tag right after the result, so a second child element is
        // rejected here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object)instance : (Object)state);
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        // Only the cast runs; this struct writes no XML attributes.
        QueryWS_data_id_ResponseStruct instance = (QueryWS_data_id_ResponseStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_id_ResponseStruct instance = (QueryWS_data_id_ResponseStruct) obj;
        // Passing null as the type QName leaves the type choice to stringSerializer.
        stringSerializer.serialize(instance.getResult(), resultQName, null,
            writer, context); 
    }
    
    /**
     * Left empty, so this class adds no check of the wrapper element's name against expectedName.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
    }
    
    /**
     * This is the member index passed to registerWithMemberState for a deferred result.
     */
    private static final int RESULT_INDEX = 0;
    static Class stringClass;
    
    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, keeping only
     * its message.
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
