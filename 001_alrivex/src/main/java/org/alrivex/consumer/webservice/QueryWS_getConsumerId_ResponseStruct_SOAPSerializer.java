/*
 * Converts a response struct holding one String to and from SOAP-encoded XML. initialize must run
 * first to obtain, from the type mapping registry, the string serializer used in both directions.
 * Reading accepts zero or one child named result. The value is either set directly on a new struct
 * or, if the string cannot be produced yet, the struct is registered with a
 * QueryWS_getConsumerId_ResponseStruct_SOAPBuilder and the pending state is returned instead.
 * Writing emits result as one unqualified child element.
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

public class QueryWS_getConsumerId_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("","result");
    /**
     * XML Schema string type name, passed to the registry so the lookup selects the string
     * serializer.
     */
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both doDeserialize and doSerializeInstance dereference it.
     */
    private CombinedSerializer stringSerializer;
    
    public QueryWS_getConsumerId_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is loaded once by name and cached in the static stringClass field, so
        // later calls reuse it.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_getConsumerId_ResponseStruct instance = new QueryWS_getConsumerId_ResponseStruct();
        Object member;
        QName elementName;
        QueryWS_getConsumerId_ResponseStruct_SOAPBuilder memberBuilder;
        memberBuilder = null;
        boolean hasDeferredMembers = false;
        // Steps from the start tag to the first child element, or to the end tag when the struct
        // is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // QName equality compares both namespace and local part, so result in any non-empty
            // namespace is rejected just like a different name.
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            member = stringSerializer.deserialize(resultQName, reader, context);
            // A deserialization state here means the string is not available yet; member index 0
            // tells the builder which setter to call when it resolves.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_getConsumerId_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, 0, memberBuilder);
                hasDeferredMembers = true;
            } 
            else {
                instance.setResult((String)member);
            }
            // Moves past the result element, so the END check then rejects a second child.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // With no pending member the struct itself is returned; otherwise the state that completes
        // it later is returned.
        return (!hasDeferredMembers) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerId_ResponseStruct instance = (QueryWS_getConsumerId_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerId_ResponseStruct instance = (QueryWS_getConsumerId_ResponseStruct)obj;
        // Writes getResult() under the result element name; this is the only content of the
        // struct.
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    
    /**
     * Left empty, so the outer element name is not checked.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the same message.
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
