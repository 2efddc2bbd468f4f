/*
 * Converts the compareToObject response, a struct with a single int member named result, to and
 * from SOAP-encoded XML. initialize must run first, because it fetches the int serializer from the
 * registry. Reading builds a fresh struct and fills result when that element is present. Writing
 * boxes the int and emits it as one result element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_scalar_compareToObject_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    private static final int myRESULT_INDEX = 0;

    public QueryWS_scalar_compareToObject_ResponseStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle)
    {
        super(
            type,
            encodeType,
            isNullable,
            encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)
            registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            int.class, ns2_int_TYPE_QNAME);
  }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct instance = new org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves into the struct. If the reader is already at the end tag, the check below is
        // skipped and result is left unset.
        reader.nextElementContent();
        elementName = reader.getName();
        // Any child element must be named result. A different name raises
        // soap.unexpectedElementName, which carries the expected name and the name found.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The int serializer returns an Integer, which is unboxed here. This member has no
                // deferred path, unlike the members of the request serializers.
                instance.setResult(((Integer)
                    ns2_myns2__int__int_Int_Serializer.
                    deserialize(ns1_result_QNAME, reader, context)).intValue());
            } else {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {ns1_result_QNAME, elementName});
            }
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // member is never assigned in this method, so this branch returns the built instance.
        if (member == null) {
            return instance;
        }
        return state;
    }

    /**
     * The empty override means the name of the outer element is not checked before reading.
     */
    protected void verifyName(XMLReader reader,
        javax.xml.namespace.QName name) throws Exception {
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct) instance;
    }

    public void doSerializeInstance(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct
            instanceValue = (org.alrivex.consumer.webservice.QueryWS_scalar_compareToObject_ResponseStruct) instance;
        // Boxes result because the serializer takes an Object.
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(
            instanceValue.getResult()), ns1_result_QNAME, null, writer, context);
    }
}
