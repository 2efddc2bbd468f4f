/*
 * Converts a one-field response struct, holding a boolean result, to and from SOAP-encoded XML.
 * initialize must run before either direction, because it fetches the boolean serializer that both
 * doDeserialize and doSerializeInstance delegate to. Reading accepts a struct element with either
 * no child or exactly one child named result. Writing always emits that result child.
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

public class QueryWS_data_readonly_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final QName resultQName = new QName("", "result");
    private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Set by initialize and null until then, so reading or writing a result before initialization
     * fails on this field.
     */
    private CombinedSerializer booleanSerializer;
    private static final int RESULT_INDEX = 0;
    
    public QueryWS_data_readonly_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the SOAP-encoding serializer registered for primitive boolean under the XML
        // Schema boolean type name, and casts it to CombinedSerializer.
        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", boolean.class, booleanTypeQName);
    }
    
    public Object doDeserialize(
        SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_readonly_ResponseStruct instance = new QueryWS_data_readonly_ResponseStruct();
        Object member;
        boolean isComplete = true;
        QName elementName;
        
        // start reading
        reader.nextElementContent();
        elementName = reader.getName();
        
        // An empty struct element leaves the reader at END, which skips this block; the instance
        // then keeps whatever result its constructor gives it.
        if (reader.getState() == XMLReader.START) {
            // the only element must be the result
            if (!elementName.equals(resultQName))
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{resultQName, elementName});

            // The element name was checked just above, so resultQName is passed as the expected
            // name.
            member = booleanSerializer.deserialize(resultQName, reader, context);
            
            // set using setter
            instance.setResult((Boolean)member);
            // Moves past the result element so the check below sees the struct's END; a second
            // child would leave the reader at START and make that check throw.
            reader.nextElementContent();
        }        
        // if there is more data, then this is unexpected
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared in this method, so the built instance is what gets returned.
        return (isComplete ? (Object)instance : state);
    }
    
    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_readonly_ResponseStruct instance = (QueryWS_data_readonly_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // Boxes the result and writes it under the unqualified name result, passing no explicit
        // type name.
        QueryWS_data_readonly_ResponseStruct instance = (QueryWS_data_readonly_ResponseStruct)obj;
        
        // serialize each field
        
        // result
        
        booleanSerializer.serialize(
             new Boolean(instance.isResult()), resultQName, null, writer, context);
                 
    }
    
    /**
     * Empty body, so the outer element is accepted under any name.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
        // the element name is not checked
    }   
}
