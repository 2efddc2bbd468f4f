/*
 * Converts a structure holding one boolean result to and from SOAP-encoded XML. initialize fetches
 * the boolean serializer that both directions use, so it must be called first. Reading accepts
 * either no children or a single child named result. Writing always emits that one result element.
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

public class QueryWS_type_isEnum_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("",
			"result");
	private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
	private static final int myRESULT_INDEX = 0;

	public QueryWS_type_isEnum_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType,
			boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				boolean.class,
				ns2_boolean_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isEnum_ResponseStruct instance = new QueryWS_type_isEnum_ResponseStruct();

		boolean isComplete = true;
		// Moves to the first child or, if the structure is empty, straight to its closing tag.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			// Unlike the optional request members, a child here must be named result. Any other
			// name throws a DeserializationException that carries both the expected and the found
			// names.
			if (!elementName.equals(ns1_result_QNAME)) {
				throw new DeserializationException("soap.unexpectedElementName",
						new Object[] { ns1_result_QNAME, elementName });
			}
			// The cast and unboxing assume that the delegate returns a Boolean directly rather
			// than a pending state.
			boolean member_result = ((Boolean) ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME,
					reader,
					context)).booleanValue();

			instance.setResult(member_result);
			reader.nextElementContent();
		}
		// A second child after result leaves the reader on a start tag and fails this check. With
		// no result child, the instance keeps its default result value.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// isComplete is never cleared in this method, so the built instance is returned.
		return (isComplete) ? (java.lang.Object) instance : state;
	}

	/**
	 * Empty override, so the enclosing element is accepted whatever its name.
	 */
	protected void verifyName(XMLReader reader, javax.xml.namespace.QName ignored) throws Exception {
	}

	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isEnum_ResponseStruct instance = (QueryWS_type_isEnum_ResponseStruct) obj;
	}

	public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isEnum_ResponseStruct instance = (QueryWS_type_isEnum_ResponseStruct) obj;
		boolean result = instance.isResult();
		// The primitive is boxed because the delegate serializer takes an Object; for example,
		// isResult() true is passed as a Boolean under the result name.
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(result),
				ns1_result_QNAME,
				null,
				writer,
				context);
	}
}
