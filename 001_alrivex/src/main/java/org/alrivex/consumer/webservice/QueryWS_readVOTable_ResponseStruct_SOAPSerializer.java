/*
 * Converts a readVOTable response struct to and from SOAP-encoded XML holding one unqualified
 * result element of type xsd string. initialize must run first to fetch the string serializer.
 * Reading accepts a struct with no children and rejects a first child with any other name. It
 * returns either the filled struct or, when the value is deferred, the deserialization state with
 * a builder registered to finish it.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * The Serialiser of the response object
 * */
public class QueryWS_readVOTable_ResponseStruct_SOAPSerializer
  extends com.sun.xml.rpc.encoding.ObjectSerializerBase
  implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Unqualified element name, so an incoming result element must carry no namespace.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myRESULT_INDEX = 0;

    public QueryWS_readVOTable_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
	ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
	 }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
	// Created before reading so that a deferred result can be set on it later through the builder.
	org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct instance = new org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct();
        QueryWS_readVOTable_ResponseStruct_SOAPBuilder memberBuilder = null;
        Object member = null;
        boolean isComplete = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
// A struct with no child is allowed: the reader is then at END, and the struct is returned with
// result unset.
if ((reader.getState() == XMLReader.START)) {
	// A child with any other name fails here with soap.unexpectedElementName, giving the expected
	// name and then the actual one.
	if(!elementName.equals(ns1_result_QNAME))
	    throw new DeserializationException("soap.unexpectedElementName", new Object[] {
		ns1_result_QNAME, elementName
	    });
	member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
	// A state result means the string is not available yet. Registering at index 0 lets the
	// builder set it once it is complete, and the state is returned instead of the struct.
	if (member instanceof SOAPDeserializationState) {
	    if (memberBuilder == null)
		memberBuilder = new QueryWS_readVOTable_ResponseStruct_SOAPBuilder();
	    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
	    isComplete = false;
	}
	else {
	    instance.setResult((java.lang.String)member);
	}
	reader.nextElementContent();
}
// Only one child is allowed, so a second element fails this check.
XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
	org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct instance = (org.alrivex.consumer.webservice.QueryWS_readVOTable_ResponseStruct)obj;
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * The empty override accepts any outer element name without checking it.
     */
    protected void verifyName(XMLReader xmlreader, QName qname)
	throws Exception
    {
    }

}
