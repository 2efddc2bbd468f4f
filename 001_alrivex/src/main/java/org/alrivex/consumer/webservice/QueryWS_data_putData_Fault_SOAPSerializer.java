/*
 * Reads and writes the detail part of a SOAP fault whose one known entry is an ArgumentException
 * element. initialize first lets the base class set up, then fetches the ArgumentException
 * serializer and its innermost serializer, which the read and write paths use. When reading, a
 * matching first entry is decoded into the detail value or, if it cannot finish yet, registered
 * with a fault builder so the runtime completes it later. Any other first entry falls back to the
 * base class's generic detail reading. When writing, only ArgumentException objects produce an
 * entry inside the detail element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ArgumentException;

public class QueryWS_data_putData_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry. The type QName below lives in a separate type namespace.
     */
    private static final QName argumentExceptionQName = 
        new QName("org.alrivex.consumer.webservice", "ArgumentException");
    private static final QName argumentExceptionTypeQName =
        new QName("org.alrivex.consumer.webservice.type", "ArgumentException");
    private CombinedSerializer argumentExceptionSerializer;
    private CombinedSerializer argumentExceptionInnermostSerializer;
    
    public QueryWS_data_putData_Fault_SOAPSerializer(boolean encodeType, boolean isNullable){
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
        super.initialize(registry);
        argumentExceptionSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            ArgumentException.class, 
            argumentExceptionTypeQName);
        
        // Writing uses the innermost serializer. On reading, its class decides whether an encoded
        // SOAP array type is accepted.
        argumentExceptionInnermostSerializer = 
            argumentExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QueryWS_data_putData_Fault_SOAPBuilder sb = null;
        Object member = null;
        QName elementName, expectedElementName;
        QName actualType, expectedType;
        
        
        reader.nextElementContent();
        // An empty detail element falls back to the base class's generic reading.
        if (reader.getState() == XMLReader.END)
                    return deserializeDetail(reader, context);
                
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // Null when the entry declares no type. The test below accepts that case.
        actualType = getType(reader);
        // The entry is read as an ArgumentException only when its name matches and its declared
        // type is absent, equals the serializer's XML type, or is the SOAP encoding array type
        // while the innermost serializer is an array serializer. For example, a matching name with
        // an unrelated declared type goes to the generic path.
        if (elementName.equals(argumentExceptionQName)
            && (actualType == null || actualType.equals(argumentExceptionSerializer.getXmlType())
        || ((argumentExceptionInnermostSerializer instanceof ArraySerializerBase)
        && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            
            member = argumentExceptionSerializer.deserialize(argumentExceptionQName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_putData_Fault_SOAPBuilder();
                }
                // The returned state replaces the one passed in and carries the fault builder that
                // sets the detail later.
                state = registerWithMemberState(instance, state, member, ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX, sb);
                isComplete = false;
            }
            // Steps past the decoded entry and calls skipRemainingDetailEntries. After that the
            // reader must be on the detail's END tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the decoded detail object itself, not the fault, or the pending state when the
        // entry was deferred.
        return isComplete ? member : (Object) state;
        } else{
            return deserializeDetail(reader, context);
        }
        
    }
    
    
    protected void serializeDetail(Object obj, XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null detail is an error on write; no empty detail element is produced for it.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Any object that is not an ArgumentException leaves the detail element empty.
        if (obj instanceof ArgumentException) {
            
            // Writes the exception under the argumentException element name, with null passed for
            // the type argument.
            argumentExceptionInnermostSerializer.serialize(
                obj, 
                argumentExceptionQName, 
                null, 
                writer, 
                context);
        }
        
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
                                       throw new NoClassDefFoundError(e.getMessage());
        }
    }
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;
    static java.lang.Class class$org$egso$consumer$api$ArgumentException ;
    
}
