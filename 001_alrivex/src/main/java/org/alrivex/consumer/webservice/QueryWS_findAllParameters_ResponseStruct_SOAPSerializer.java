/*
 * Converts the response struct to and from SOAP-encoded XML with one child, result, which holds a
 * string array typed ArrayOfstring. initialize must run first, as it fetches the String[]
 * serializer from the registry. Deserializing accepts either no child or exactly one result
 * element. The array is stored directly; if it is an unresolved reference, a
 * QueryWS_findAllParameters_ResponseStruct_SOAPBuilder is registered to set it later, and the
 * pending state is returned instead of the struct. Serializing writes the result array as the only
 * content.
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

import javax.xml.namespace.QName;

public class QueryWS_findAllParameters_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName ns1_result_QNAME;

    private static final QName ns3_ArrayOfstring_TYPE_QNAME;

    private CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;

    public QueryWS_findAllParameters_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String[].class, ns3_ArrayOfstring_TYPE_QNAME);
    }

    private static final int myRESULT_INDEX = 0;

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {

        QueryWS_findAllParameters_ResponseStruct instance = new QueryWS_findAllParameters_ResponseStruct();
        QueryWS_findAllParameters_ResponseStruct_SOAPBuilder soapBuilder =
            null;

        boolean isComplete = true;
        reader.nextElementContent();
        QName fname = reader.getName();
        // Unlike the request serializer, this one rejects a child with any other name at once.
        // With no child at all, result stays null.
        if (reader.getState() == XMLReader.START) {
            if (!fname.equals(ns1_result_QNAME)) {
                // The message arguments carry the expected name and the name found; a child named
                // item, for example, gives result and item.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME,
                    fname});
            }
            Object obj = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_result_QNAME, reader, context);
            if (obj instanceof SOAPDeserializationState) {
                if (soapBuilder == null)
                    soapBuilder = new QueryWS_findAllParameters_ResponseStruct_SOAPBuilder();
                // Slot 0 is the builder's only index, so the array lands in instance.setResult
                // when the reference resolves.
                state = registerWithMemberState(instance, state, obj, myRESULT_INDEX, soapBuilder);
                isComplete = false;
            }
            else {
                instance.setResult(((java.lang.String[])obj));
            }
            // Moves past the result element so that the end-tag check sees the struct's closing
            // tag.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete)
            return state;
        else
            return instance;
        }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findAllParameters_ResponseStruct instance1 = (QueryWS_findAllParameters_ResponseStruct)instance;            
        }
            
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findAllParameters_ResponseStruct instance1 = (QueryWS_findAllParameters_ResponseStruct)instance;
        // The array is passed to the array serializer as is, null included.
        String[] result___tmp = instance1.getResult();
            ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(result___tmp, ns1_result_QNAME, null, writer, context);
        }
                                                            
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
        }
    static {
        ns1_result_QNAME = new QName("", "result");
        // The array type sits in the type namespace, while the result element itself is
        // unqualified.
        ns3_ArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    }
}
