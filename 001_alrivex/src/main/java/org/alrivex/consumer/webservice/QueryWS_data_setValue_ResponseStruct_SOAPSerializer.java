/*
 * Maps the empty response object to and from an element with no children. initialize and both
 * writer methods do nothing, so the written element has no body. Reading succeeds only when the
 * element closes right after it opens.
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

public class QueryWS_data_setValue_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public QueryWS_data_setValue_ResponseStruct_SOAPSerializer(QName qName, boolean encodeType, 
        boolean isNullable, String encodingStyle) {
        super(qName, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Empty override: no check of the element's name is made here, so reading does not depend on
     * which name the response element carries.
     */
    protected void verifyName(XMLReader reader, QName qName)
        throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {
        // The reader moves to the first child or to the end tag; any child element makes the END
        // check below throw, so only an empty element is read. issued never changes, so the new
        // object is always returned.
        QueryWS_data_setValue_ResponseStruct instance = new QueryWS_data_setValue_ResponseStruct();
        boolean issued = true;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ((issued) ? (Object)instance : (Object)state);
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValue_ResponseStruct instance = (QueryWS_data_setValue_ResponseStruct)obj;
    }

    /**
     * Writes no content, matching the reader, which expects no children.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValue_ResponseStruct instance = (QueryWS_data_setValue_ResponseStruct)obj;
    }
}
