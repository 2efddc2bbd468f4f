/*
 * Reads and writes the SOAP-encoded response struct, which holds one string member named "result".
 * initialize must run before any read or write, because it fetches from the registry the string
 * serializer that doDeserialize and doSerializeInstance both delegate to. When reading, the member
 * is either set on the new struct straight away or, if the string serializer returns a pending
 * SOAPDeserializationState, registered against the struct so the runtime can fill it in later. In
 * that second case the method returns the state instead of the struct.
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

public class QueryWS_data_prettyPrint_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element name, in no namespace. Reading rejects any other element at this position,
     * and writing emits the member under this name.
     */
    private static final QName resultQName = 
        new QName("", "result");
    private static final QName stringTypeQName = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs. Every member read and write goes through it.
     */
    private CombinedSerializer stringSerializer;
    
    public QueryWS_data_prettyPrint_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up the serializer registered for java.lang.String with the XML Schema string type,
     * under the SOAP encoding style URI.
     */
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
        QueryWS_data_prettyPrint_ResponseStruct instance = new QueryWS_data_prettyPrint_ResponseStruct();
        Object member = null;
        QName elementName;
        QueryWS_data_prettyPrint_ResponseStruct_SOAPBuilder sb = null;
        boolean isComplete = true;
        // Moves to the first child. If the struct element is empty, the reader is already at END,
        // so the member block is skipped and a struct with a null result is returned. A child with
        // any other name throws soap.unexpectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] {resultQName, elementName});
            }
            
            member = stringSerializer.deserialize(resultQName, reader, context);
            // A SOAPDeserializationState means the value is not available yet. Member index 0 ties
            // it to the result field when it is completed later.
            if (member instanceof SOAPDeserializationState) {
                if (sb == null) {
                    sb = new QueryWS_data_prettyPrint_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, 0, sb);
                isComplete = false;
            } else {
                instance.setResult((java.lang.String)member);
            }
            // Steps past the member so the END check below sees the struct's closing tag. A second
            // child element here makes that check fail.
            reader.nextElementContent();
        }
        
        
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets either the finished struct or the state that will complete it.
        return isComplete ? (Object) instance : (Object) state;
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        // No attributes are written for this struct.
        QueryWS_data_prettyPrint_ResponseStruct instance = (QueryWS_data_prettyPrint_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj,
                                    XMLWriter writer, 
                                    SOAPSerializationContext context) 
        throws Exception {
        QueryWS_data_prettyPrint_ResponseStruct instance = (QueryWS_data_prettyPrint_ResponseStruct)obj;
        
        // A null result is handed to the string serializer unchanged.
        stringSerializer.serialize(instance.getResult(), resultQName, null, 
            writer, context);
        
    }
    
    protected void verifyName(XMLReader reader, QName name)
        throws Exception {
        
        
    }
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
                                       throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Index of the result member. The read path passes a literal 0, which equals this value.
     */
    private static final int RESULT_INDEX = 0;
    static java.lang.Class class$java$lang$String ;
    
}
