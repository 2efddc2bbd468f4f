/*
 * Serializer for the empty QueryWS_set_ResponseStruct. Reading accepts an element with no child
 * content and returns a new instance. Writing produces no attributes and no children.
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

public class QueryWS_set_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public QueryWS_set_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * There are no members, so no serializers need to be looked up.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_set_ResponseStruct instance = new QueryWS_set_ResponseStruct();
        boolean isComplete = true;
        // Moves past the start tag and requires state 2 straight away, so a child element leaves
        // the reader in another state at this check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        // isComplete never becomes false, so when this returns it returns the new instance.
        return isComplete ? instance : state;
    }

    /**
     * Overridden as a no-op, so the element name is never compared with the expected name.
     */
    protected void verifyName(XMLReader reader, QName expectedElementName) throws Exception {
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_set_ResponseStruct instance = (QueryWS_set_ResponseStruct)obj;
    }

    /**
     * Writes nothing. The cast only checks the type.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_set_ResponseStruct instance = (QueryWS_set_ResponseStruct)obj;
    }
}
