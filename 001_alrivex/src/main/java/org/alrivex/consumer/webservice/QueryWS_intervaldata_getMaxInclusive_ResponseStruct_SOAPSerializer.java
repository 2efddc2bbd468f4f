/*
 * Converts a response struct that holds one boolean result to and from SOAP-encoded XML, using the
 * boolean serializer that initialize fetches from the registry. Reading accepts at most one child,
 * and that child must be named result. Writing always emits that one element. The value is unboxed
 * as soon as it is read, so this serializer never hands back a deferred state.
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

public class QueryWS_intervaldata_getMaxInclusive_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements
		Initializable {
	// Instance variables

	private static final QName ns1_result_QNAME = new QName("", "result");

	private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;

	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

	private static final int myRESULT_INDEX = 0;

	// Constructor

	public QueryWS_intervaldata_getMaxInclusive_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	// satisfies Initializable

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Boolean.TYPE asks for the serializer of the primitive boolean, paired with the
		// xsd:boolean type name.
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, ns2_boolean_TYPE_QNAME);
	}

	// doDeserialize()

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		QueryWS_intervaldata_getMaxInclusive_ResponseStruct instance = new QueryWS_intervaldata_getMaxInclusive_ResponseStruct();
		// Never cleared, so doDeserialize always returns the struct itself.
		boolean isComplete = true;
		reader.nextElementContent();
		QName elementName = reader.getName();
		// If the struct is empty, the reader is already at the end tag and setResult is never
		// called.
		if (reader.getState() == XMLReader.START) {
			// A child with any other name is rejected rather than skipped.
			if (!elementName.equals(ns1_result_QNAME))
				throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
			// The value is unboxed immediately, so the serializer must return it as a Boolean.
			boolean ret = ((Boolean) ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context)).booleanValue();
			instance.setResult(ret);
			reader.nextElementContent();
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (isComplete ? (Object) instance : (Object) state);
	}

	// doSerializeAttributes()

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// No attributes exist to write.
		QueryWS_intervaldata_getMaxInclusive_ResponseStruct instance = (QueryWS_intervaldata_getMaxInclusive_ResponseStruct) obj;
	}

	// doSerializeInstance()

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMaxInclusive_ResponseStruct instance = (QueryWS_intervaldata_getMaxInclusive_ResponseStruct) obj;
		// The primitive is boxed because the serializer takes an Object.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
	}

	// verifyName()

	protected void verifyName(XMLReader reader, QName name) throws Exception {
	}
}
