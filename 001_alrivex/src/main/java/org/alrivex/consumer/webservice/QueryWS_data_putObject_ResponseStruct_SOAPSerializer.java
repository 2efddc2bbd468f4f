/*
 * Serializer for the empty response struct. Reading accepts only an element with no children and
 * returns a new QueryWS_data_putObject_ResponseStruct, writing emits no content, and initialize
 * needs no registry lookups.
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

public class QueryWS_data_putObject_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public QueryWS_data_putObject_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        QueryWS_data_putObject_ResponseStruct instance =
            new QueryWS_data_putObject_ResponseStruct();
        boolean isComplete = true;
        // Moves past the opening tag; an empty element reaches END directly, while any child
        // element leaves the reader on a start tag so verifyReaderState throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared here, so the new instance is always returned.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_putObject_ResponseStruct instance =
            (QueryWS_data_putObject_ResponseStruct) obj;
    }

    /**
     * No members exist, so nothing is written inside the element; the cast only rejects an object
     * of another type.
     */
    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_putObject_ResponseStruct obj =
            (QueryWS_data_putObject_ResponseStruct) instance;
    }

    // The element name of the empty response is not checked.
    protected void verifyName(XMLReader reader, QName name)
        throws Exception {
    }
}
