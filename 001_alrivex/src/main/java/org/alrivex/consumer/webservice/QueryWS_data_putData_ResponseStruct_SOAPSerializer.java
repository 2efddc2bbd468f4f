/*
 * Reads and writes the empty response struct. The incoming element must have no children, and
 * nothing is written inside it. initialize fetches nothing, because there is no member to
 * serialize.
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

public class QueryWS_data_putData_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    public QueryWS_data_putData_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_putData_ResponseStruct instance = new QueryWS_data_putData_ResponseStruct();
        boolean isComplete = true;
        // Moves into the element. For the END check below to pass, the element must be empty, so
        // any child element makes reading fail.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared, so this always returns the new empty struct.
        return isComplete ? (Object) instance : (Object) state;
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_putData_ResponseStruct instance = (QueryWS_data_putData_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj,
                                    XMLWriter writer, 
                                    SOAPSerializationContext context) 
        throws Exception {
        // No child content is written, so the struct is sent as an empty element.
        QueryWS_data_putData_ResponseStruct instance = (QueryWS_data_putData_ResponseStruct)obj;
        
    }
    
    /**
     * Overrides the base method with an empty body, so the incoming element's name is not checked
     * here.
     */
    protected void verifyName(XMLReader reader, QName name)
        throws Exception {
        
        
    }
}
