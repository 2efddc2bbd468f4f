/*
 * Converts the interfaces response struct, whose single result is an int, to and from SOAP-encoded
 * XML with the JAX-RPC runtime. initialize must run first to fetch the int serializer.
 * doDeserialize and doSerializeInstance both use that serializer for the one result element.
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

public class QueryWS_data_interfaces_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{
    private static final QName resultQName =
        new QName("", "result");
    private static final QName intTypeQName =
        SchemaConstants.QNAME_TYPE_INT;
    /**
     * Null until initialize runs, and both directions dereference it.
     */
    private CombinedSerializer intSerializer;
    public QueryWS_data_interfaces_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, 
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // int.class is a primitive class literal, so no name lookup or cached Class field is
        // needed here.
        intSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            intTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_interfaces_ResponseStruct instance = new QueryWS_data_interfaces_ResponseStruct();
        QName elementName;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty struct leaves the reader at END, so this block is skipped and setResult is
        // never called.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                int resultValue;
                // The deserialized value is cast straight to Integer and unboxed, with no branch
                // for a deferred deserialization state.
                resultValue = ((Integer)
                    intSerializer.deserialize(
                        resultQName,
                        reader,
                        context)).intValue();
                instance.setResult(resultValue);
            }
            else {
                // Any first child other than an unqualified "result" fails at once, reporting the
                // expected and found names.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                     new Object[] { resultQName, elementName });
            }
            reader.nextElementContent();
        }
        // The closing tag must follow the result, so a second child element is rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared in this method, so the instance is what comes back whenever
        // no exception is thrown.
        return (isComplete ? (Object)instance : (Object)state);
    }
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_interfaces_ResponseStruct instance = (QueryWS_data_interfaces_ResponseStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_interfaces_ResponseStruct instance = (QueryWS_data_interfaces_ResponseStruct) obj;
        // The int is boxed because the serializer takes an Object. A null type QName leaves type
        // handling to intSerializer.
        intSerializer.serialize(
            new Integer(instance.getResult()), resultQName, null,
            writer, context); 
    }
    
    /**
     * Left empty, so this class adds no check of the wrapper element's name against expectedName.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
    }
    
    private static final int RESULT_INDEX = 0;
}
