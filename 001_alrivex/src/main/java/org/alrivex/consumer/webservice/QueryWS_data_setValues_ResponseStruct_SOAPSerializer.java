/*
 * Reads and writes a response struct that carries no members, as a SOAP-encoded element with no
 * content. Deserializing builds a fresh instance, steps past the start tag and requires the end
 * tag to follow at once; serializing writes neither attributes nor child elements.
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

public class QueryWS_data_setValues_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    public QueryWS_data_setValues_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_setValues_ResponseStruct instance = new QueryWS_data_setValues_ResponseStruct();
        boolean isComplete = true;

        // Moves from the start tag to the next tag; for an empty element this is the matching end
        // tag, which the check below demands, so any child element makes deserialization fail.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete never changes from true, so the new instance is always returned, never the
        // state.
        return isComplete ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValues_ResponseStruct instance_ = (QueryWS_data_setValues_ResponseStruct)instance;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_setValues_ResponseStruct instance_ = (QueryWS_data_setValues_ResponseStruct)instance;
    }

    /**
     * Left empty, so the element's name is not checked against an expected name before reading.
     */
    protected void verifyName(XMLReader reader, QName name)
        throws Exception {
    }
}
