/*
 * Reads and writes SOAP-encoded XML for a request struct that has no members. Reading requires the
 * element to be empty. Writing emits no attributes and no child content.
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

public class QueryWS_getConsumerId_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    
    public QueryWS_getConsumerId_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Nothing is looked up here, because the struct has no members that need nested serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_getConsumerId_RequestStruct instance = new QueryWS_getConsumerId_RequestStruct();
        boolean hasDeferredMembers = false;
        // Moves from the start tag to the next element event, which for a valid empty struct is
        // the end tag.
        reader.nextElementContent();
        // Any child element makes this check throw, so a request that has content is rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // hasDeferredMembers stays false, so the new struct is always returned.
        return (!hasDeferredMembers) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerId_RequestStruct instance = (QueryWS_getConsumerId_RequestStruct)obj;
    }
    
    /**
     * The struct has no members, so nothing is written inside the element; the cast still rejects
     * objects of other types.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerId_RequestStruct instance = (QueryWS_getConsumerId_RequestStruct)obj;
    }
}
