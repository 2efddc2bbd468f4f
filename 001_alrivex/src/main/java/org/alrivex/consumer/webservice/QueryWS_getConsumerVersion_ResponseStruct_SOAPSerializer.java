/*
 * Maps a response struct with one String member to and from SOAP-encoded XML. initialize has to be
 * called before any reading or writing, since it stores the string serializer taken from the type
 * mapping registry. On reading, an optional child named result is decoded and set on a new struct,
 * or the struct is handed to a QueryWS_getConsumerVersion_ResponseStruct_SOAPBuilder when the
 * value is still pending, and the deserialization state is returned. On writing, result is emitted
 * as the only child element.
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

public class QueryWS_getConsumerVersion_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Element name in the empty namespace, shared by reading and writing.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("","result");
    /**
     * Type name that makes the registry return the serializer for XML Schema strings.
     */
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize; every read and write path calls through it.
     */
    private CombinedSerializer stringSerializer;
    
    public QueryWS_getConsumerVersion_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is resolved by name only on the first call and then kept in the static
        // stringClass field.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_getConsumerVersion_ResponseStruct instance = new QueryWS_getConsumerVersion_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_getConsumerVersion_ResponseStruct_SOAPBuilder memberBuilder;
        memberBuilder = null;
        boolean hasDeferredMembers = false;
        // Moves from the struct's start tag to its first child, or straight to the end tag when it
        // has none.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the struct is empty, the reader is on END, result stays null and the final check
        // passes.
        if (reader.getState() == XMLReader.START) {
            // Both namespace and local name must match, so a namespace-qualified result element is
            // rejected.
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            member = stringSerializer.deserialize(resultQName, reader, context);
            // Getting a state object back means the string cannot be produced yet; index 0 lets
            // the builder route the value to setResult when it arrives.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_getConsumerVersion_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, 0, memberBuilder);
                hasDeferredMembers = true;
            } 
            else {
                instance.setResult((String)member);
            }
            // Skips past the result element, so that a second child makes the END check below
            // throw.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the struct when it is complete, otherwise the pending state that fills it later.
        return (!hasDeferredMembers) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerVersion_ResponseStruct instance = (QueryWS_getConsumerVersion_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerVersion_ResponseStruct instance = (QueryWS_getConsumerVersion_ResponseStruct)obj;
        // Writes getResult() as the single result child element.
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    
    /**
     * No body, so the outer element name is never checked here.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    /**
     * A missing class surfaces as NoClassDefFoundError holding the original exception's message.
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
    static Class stringClass;
}
