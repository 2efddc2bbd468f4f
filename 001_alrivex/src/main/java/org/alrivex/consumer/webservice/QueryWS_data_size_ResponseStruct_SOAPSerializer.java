/*
 * Converts a struct with a single int member, result, to and from SOAP-encoded XML using the int
 * serializer that initialize fetches from the registry. doDeserialize reads at most one child
 * element, which must be named result. doSerializeInstance writes exactly that element, boxing the
 * int first.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class QueryWS_data_size_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Set only in initialize; using the serializer before then ends in a NullPointerException.
     */
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_data_size_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns2_int_TYPE_QNAME);
    }
    
    /**
     * For an empty struct, setResult is never called and the END check passes. If the first child
     * is named anything but result, a DeserializationException is thrown with the key
     * soap.unexpectedElementName and the expected and actual names. A second child after result
     * fails verifyReaderState.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_size_ResponseStruct instance = new QueryWS_data_size_ResponseStruct();
        boolean isComplete = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
            }
            // The int serializer's result is cast to Integer and unboxed before it is stored.
            instance.setResult(((Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_result_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared in this method, so the built instance is what comes back.
        return isComplete ? instance : (Object)state;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_size_ResponseStruct instance_type = (QueryWS_data_size_ResponseStruct)instance;
    }
    
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_size_ResponseStruct instance_type = (QueryWS_data_size_ResponseStruct)instance;
        // The int is boxed because the serializer takes an Object.
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance_type.getResult()), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Left empty, so this hook performs no element-name check for this serializer.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
