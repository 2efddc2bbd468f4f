/*
 * Maps QueryWS_data_addObject_ResponseStruct to an element with no children and back again. The
 * struct has no members, so initialize looks nothing up.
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

public class QueryWS_data_addObject_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public QueryWS_data_addObject_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        QueryWS_data_addObject_ResponseStruct instance = new QueryWS_data_addObject_ResponseStruct();
        boolean ultimate = true;
        // After one step the reader must be on the end tag, so any child element throws; ultimate
        // never changes, so a new instance is always returned.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        return ultimate ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_addObject_ResponseStruct instance = (QueryWS_data_addObject_ResponseStruct)obj;
    }
    
    /**
     * Nothing is written, so the element stays empty.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_addObject_ResponseStruct instance = (QueryWS_data_addObject_ResponseStruct)obj;
    }
    
    /**
     * Empty override: it performs no name check, so the element name is accepted as it comes.
     */
    protected void verifyName(XMLReader reader, QName elemName) throws Exception {
    }
}
