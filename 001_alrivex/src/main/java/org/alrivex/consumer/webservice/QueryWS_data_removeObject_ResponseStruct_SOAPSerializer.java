/*
 * Maps QueryWS_data_removeObject_ResponseStruct, which has no members, to and from an empty SOAP
 * element, with nothing to read or write inside it.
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

public class QueryWS_data_removeObject_ResponseStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {

	public QueryWS_data_removeObject_ResponseStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * No member serializers exist, so nothing is looked up.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {

		QueryWS_data_removeObject_ResponseStruct instance =
			new QueryWS_data_removeObject_ResponseStruct();
		boolean instanceComplete = true;

		// The element must close right after it opens; any child element makes the end-tag check
		// fail. No member can be pending, so a new struct is always returned.
		reader.nextElementContent();

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instanceComplete ? instance : state;
	}

	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		QueryWS_data_removeObject_ResponseStruct instance =
			(QueryWS_data_removeObject_ResponseStruct) obj;

	}

	/**
	 * Writes no content because the struct has no members.
	 */
	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		QueryWS_data_removeObject_ResponseStruct instance =
			(QueryWS_data_removeObject_ResponseStruct) obj;

	}

	/**
	 * Overridden to do nothing, so the incoming element's name is not checked.
	 */
	protected void verifyName(XMLReader reader, QName serializerName)
		throws Exception {
	}
}
