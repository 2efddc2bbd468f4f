/*
 * Reads and writes QueryWS_data_set_ResponseStruct, which has no members, as an empty SOAP-encoded
 * element. Reading creates a new struct, moves from the start tag and requires the end tag next;
 * writing adds no attributes and no child content.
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

public class QueryWS_data_set_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    public QueryWS_data_set_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_set_ResponseStruct instance = new QueryWS_data_set_ResponseStruct();
        boolean isComplete = true;

        // For an empty element the next tag is the end tag; a child element here leaves the reader
        // on a start tag, and the check below fails.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete stays true, so the new struct is returned and the state never is.
        return isComplete ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_set_ResponseStruct instance_ = (QueryWS_data_set_ResponseStruct)instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_set_ResponseStruct instance_ = (QueryWS_data_set_ResponseStruct)instance;
    }

    /**
     * Empty override, so the element name is not compared with an expected name.
     */
    protected void verifyName(XMLReader reader, QName name)
        throws Exception {
    }
}
