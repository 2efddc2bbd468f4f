/*
 * Reads and writes the SOAP-encoded request body of getHostAddress, which carries no members. On
 * reading, doDeserialize makes an empty QueryWS_getHostAddress_RequestStruct and checks that the
 * element closes right away. On writing, both serialize methods only cast the object and emit
 * nothing. initialize needs no lookups, so the serializer can be used as soon as it is
 * constructed.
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

public class QueryWS_getHostAddress_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {

    public QueryWS_getHostAddress_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Left empty because there are no member types whose serializers would need to be fetched from
     * the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Main deserialization routine. The request has no members.
     */
    public Object doDeserialize(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context)
        throws Exception {
        Object instance = new org.alrivex.consumer.webservice.QueryWS_getHostAddress_RequestStruct();

        boolean isComplete = true;

        //
        // Move to the end of the element
        //
        reader.nextElementContent();

        // The reader has just been advanced once, so it must now sit on the closing tag; any child
        // element makes this check throw, since the request has no members.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // isComplete is never cleared in this method, so the new instance is always returned and
        // the state is never handed back.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context)
        throws Exception {
        // The cast only rejects objects of the wrong type with a ClassCastException; no attributes
        // are written.
        org.alrivex.consumer.webservice.QueryWS_getHostAddress_RequestStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getHostAddress_RequestStruct)instance;
    }

    public void doSerializeInstance(
            Object instance,
            XMLWriter writer,
            SOAPSerializationContext context)
        throws Exception {
        // Nothing follows the cast, so the element body stays empty to match the memberless
        // request.
        org.alrivex.consumer.webservice.QueryWS_getHostAddress_RequestStruct struct =
            (org.alrivex.consumer.webservice.QueryWS_getHostAddress_RequestStruct)instance;
    }
}
