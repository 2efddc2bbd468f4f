/*
 * Reads and writes the detail part of a SOAP fault whose detail may carry an ArgumentException.
 * initialize must run first: it chains to the base class, then looks up the ArgumentException
 * serializer and its innermost serializer. deserializeDetail matches the first detail entry by
 * element name and xsi type. It falls back to the base class's generic reader for anything else.
 * When the value is not yet available, it defers to a QueryWS_data_removeData_Fault_SOAPBuilder.
 * serializeDetail wraps the entry in a detail element and pops any encoding style it pushed.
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

public class QueryWS_data_removeData_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    
    private static final QName argumentExceptionQName =
        new QName("org.alrivex.consumer.webservice", "ArgumentException");
    private static final QName argumentExceptionTypeQName =
        new QName("org.alrivex.consumer.webservice.type", "ArgumentException");
    /**
     * Both serializers are set in initialize; the innermost one drives the array check when
     * reading and does the actual writing.
     */
    private CombinedSerializer argumentExceptionSerializer;
    private CombinedSerializer argumentExceptionInnermostSerializer;
    private static final int ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX = 0;
    
    public QueryWS_data_removeData_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);
        // argumentExceptionClass is loaded on first use and cached in the static field. A missing
        // class surfaces as NoClassDefFoundError from classForName.
        argumentExceptionSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            (argumentExceptionClass == null) ? (argumentExceptionClass = QueryWS_data_removeData_Fault_SOAPSerializer.classForName("org.alrivex.consumer.api.ArgumentException")) : argumentExceptionClass, argumentExceptionTypeQName);
        // Kept separately so deserializeDetail can test whether the underlying serializer is an
        // array serializer.
        argumentExceptionInnermostSerializer = argumentExceptionSerializer.getInnermostSerializer();
    }
    
    protected java.lang.Object deserializeDetail(
        SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception
    {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        java.lang.Object currentMember;
        java.lang.Object detail = null;
        
        reader.nextElementContent();
        // An empty detail element leaves the reader at END; that case goes to the base class's
        // two-argument deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            // detail is empty
            return deserializeDetail(reader, context);
        }
        
        // Anything other than a start element here is rejected before the name and type are read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        
        elementName = reader.getName();
        // A null elementType is accepted by the test below, so an entry with a matching name and
        // no type is read as ArgumentException.
        elementType = getType(reader);
        // try each of the choices to see what is at the current position
        if (
            // First, compare the element name for the choice
            elementName.equals(argumentExceptionQName) &&
            // Then, compare the type
            // need to check inside arrays to see if any of their types are compatible
            (elementType == null || elementType.equals(argumentExceptionSerializer.getXmlType())
             || (argumentExceptionInnermostSerializer instanceof ArraySerializerBase
                 && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        )
        {
            currentMember = argumentExceptionSerializer.deserialize(
                argumentExceptionQName, reader, context);
            // A SOAPDeserializationState means the value is not ready yet. The builder registered
            // here sets it as the fault's detail later, and the state is returned in place of the
            // detail.
            if (currentMember instanceof SOAPDeserializationState) {
                state = registerWithMemberState(
                    instance, state, currentMember,
                    ORG_EGSO_CONSUMER_API_ARGUMENTEXCEPTION_INDEX, 
                    new QueryWS_data_removeData_Fault_SOAPBuilder());
                isComplete = false;
            } else {
                detail = currentMember;
            }          
            // Read until the next start element
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete ? detail : (java.lang.Object)state);
        } else {
            // This is not one of the known choices, so deserialize it generically
            return deserializeDetail(reader, context);
        }
    }
    
    protected void serializeDetail(java.lang.Object objValue,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected before anything is written, so no unclosed detail element is
        // left on the writer.
        if (objValue == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        // start the detail entry
        writer.startElement(DETAIL_QNAME);
        
        // nestedEncStyle records whether an encoding style is pushed below, so that it is popped
        // after the detail entry.
        boolean nestedEncStyle = false;
        // pushEncodingStyle reports whether it actually pushed a style, and that result decides
        // whether to pop below.
        if (encodingStyle != null) {
            nestedEncStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // serialize fault detail
        
        if (objValue instanceof ArgumentException) {
            argumentExceptionInnermostSerializer.serialize(
                objValue, argumentExceptionQName, null, writer, context);            
        }
        
        writer.endElement();
        // Popped only after endElement, pairing with the push made after startElement.
        if (nestedEncStyle) {
            context.popEncodingStyle();
        }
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
    static java.lang.Class argumentExceptionClass;
    
}
