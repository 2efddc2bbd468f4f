/*
 * Reads and writes a response struct that carries no members. Deserializing creates an empty
 * QueryWS_disposeQuery_ResponseStruct, moves the reader once and requires the closing tag, so any
 * child element makes verifyReaderState fail. Serializing adds no attributes or content of its
 * own. initialize looks nothing up, since there are no member serializers to fetch.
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

public class QueryWS_disposeQuery_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public QueryWS_disposeQuery_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
        }
            
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_disposeQuery_ResponseStruct instance = new QueryWS_disposeQuery_ResponseStruct();

        boolean isComplete = true;
        // With no members, the very next event after the start tag must be the end tag that is
        // checked below.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete)
            return state;
        else
            return instance;
        }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast is the only work done here, so an object of another type fails with
        // ClassCastException.
        QueryWS_disposeQuery_ResponseStruct instance1 = (QueryWS_disposeQuery_ResponseStruct)instance;            
        }
            
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_disposeQuery_ResponseStruct instance1 = (QueryWS_disposeQuery_ResponseStruct)instance;            
        }
                                                            
    /**
     * Left empty, so this class adds no element-name check of its own.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
        }
}
