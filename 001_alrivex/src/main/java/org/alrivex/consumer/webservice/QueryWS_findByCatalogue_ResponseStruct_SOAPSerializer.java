/*
 * Converts a response struct holding one string array to and from SOAP-encoded XML for the JAX-RPC
 * runtime. initialize must run first, because it fetches from the type mapping registry the array
 * serializer that both directions use. Reading accepts at most one child element named result. It
 * either sets the array on a new struct or, when the array cannot be completed yet, returns a
 * deserialization state together with a companion builder that fills the member later. Writing
 * emits the member as a single unqualified child element.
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

import javax.xml.namespace.QName;

public class QueryWS_findByCatalogue_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Unqualified element name with an empty namespace, used for the one member when reading and
     * writing.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("","result");
    private static final javax.xml.namespace.QName arrayOfStringTypeQName = new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type","ArrayOfstring");
    /**
     * Set only by initialize. Until then it is null, so calling doDeserialize or
     * doSerializeInstance first would throw a NullPointerException.
     */
    private CombinedSerializer arrayOfStringSerializer;
    
    public QueryWS_findByCatalogue_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the SOAP-encoding serializer for String[] under the array type name. The class
        // is resolved once from its JVM binary name and cached in the static stringArrayClass
        // field.
        arrayOfStringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass, arrayOfStringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_findByCatalogue_ResponseStruct instance = new QueryWS_findByCatalogue_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_findByCatalogue_ResponseStruct_SOAPBuilder memberBuilder;
        memberBuilder = null;
        boolean hasDeferredMembers = false;
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // With no child the state is already END, so this block is skipped and the struct keeps a
        // null result.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            member = arrayOfStringSerializer.deserialize(resultQName, reader, context);
            // A state object instead of a String[] means the array is not available yet. The
            // struct is registered with the builder at member index 0 so the value is set once it
            // resolves.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_findByCatalogue_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, 0, memberBuilder);
                hasDeferredMembers = true;
            } 
            else {
                instance.setResult((String[])member);
            }
            // Steps past the result element so the check below sees the struct's end tag; a second
            // child element makes that check fail.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished struct, or the deserialization state while the member is still
        // pending.
        return (!hasDeferredMembers) ? instance : state;
    }
    
    /**
     * Writes no attributes; the cast only rejects objects of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findByCatalogue_ResponseStruct instance = (QueryWS_findByCatalogue_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findByCatalogue_ResponseStruct instance = (QueryWS_findByCatalogue_ResponseStruct)obj;
        // The result member is the only content written inside the struct element.
        arrayOfStringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    
    /**
     * Empty override, so no check of the outer element name is made here.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    /**
     * Rethrows a missing class as NoClassDefFoundError, which carries the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private static final int RESULT_INDEX = 0;
    static Class stringArrayClass;
}
