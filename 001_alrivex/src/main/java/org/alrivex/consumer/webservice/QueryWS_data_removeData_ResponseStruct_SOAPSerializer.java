/*
 * Converts the field-less removeData response struct to and from SOAP-encoded XML. Reading creates
 * a new instance and requires the response element to be empty. Writing adds no child elements.
 */
package org.alrivex.consumer.webservice;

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

public class QueryWS_data_removeData_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    
    public QueryWS_data_removeData_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Nothing to look up, since the struct has no members to delegate to.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }
    
    public Object doDeserialize(
        SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // A new instance is made for each call; there are no members to fill in.
        QueryWS_data_removeData_ResponseStruct instance = new QueryWS_data_removeData_ResponseStruct();
        boolean isComplete = true;
        // start reading
        reader.nextElementContent();
        
        // the struct has no fields, so the element must end here
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared, so the new instance is what gets returned.
        return (isComplete ? (Object)instance : (Object)state);
    }
    
    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_removeData_ResponseStruct instance = (QueryWS_data_removeData_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(
        Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // No child elements are written for an instance.
        QueryWS_data_removeData_ResponseStruct instance = (QueryWS_data_removeData_ResponseStruct)obj;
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
