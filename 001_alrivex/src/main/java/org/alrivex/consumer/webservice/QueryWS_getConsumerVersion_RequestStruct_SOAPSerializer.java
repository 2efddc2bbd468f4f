/*
 * Handles SOAP-encoded XML for a member-less request struct. Deserializing insists that the
 * element has no children and always yields a new empty struct. Serializing writes nothing beyond
 * what the base class emits around the element.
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

public class QueryWS_getConsumerVersion_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    
    public QueryWS_getConsumerVersion_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Has no body, because there is no member whose serializer must be fetched from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_getConsumerVersion_RequestStruct instance = new QueryWS_getConsumerVersion_RequestStruct();
        boolean hasDeferredMembers = false;
        // Advances from the struct's start tag; for an empty element the reader then sits on the
        // end tag.
        reader.nextElementContent();
        // Throws if a child element appears instead of the end tag, so nonempty input never yields
        // a struct.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Nothing is ever deferred, so this always returns the freshly created struct.
        return (!hasDeferredMembers) ? instance : state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerVersion_RequestStruct instance = (QueryWS_getConsumerVersion_RequestStruct)obj;
    }
    
    /**
     * No members exist, so the element gets no content; the cast still fails for an object of the
     * wrong type.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_getConsumerVersion_RequestStruct instance = (QueryWS_getConsumerVersion_RequestStruct)obj;
    }
}
