/*
 * Converts a response object that holds one result string to and from SOAP-encoded XML. initialize
 * must run first to obtain the string serializer. On reading, the single child element, if
 * present, must be named result, or a DeserializationException is thrown. A pending value is
 * registered with the builder class, and the state is returned in place of the object.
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

public class QueryWS_data_childrentypes_putType_ResponseStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {
	//
	// private fields
	//
	private static final QName RESULT_QNAME = new QName("", "result");
	private static final QName STRING_TYPE_QNAME =
		SchemaConstants
			.QNAME_TYPE_STRING;
	/**
	 * Set only by initialize; both doDeserialize and doSerializeInstance use it without a null
	 * check.
	 */
	private CombinedSerializer stringSerializer;
	private static final int RESULT_INDEX = 0;

	public QueryWS_data_childrentypes_putType_ResponseStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Fetches the SOAP-encoding String serializer and fills the static stringClass cache on its
	 * first use.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		stringSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(stringClass == null)
					? (stringClass = classForName("java.lang.String"))
					: stringClass,
				STRING_TYPE_QNAME);
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		QueryWS_data_childrentypes_putType_ResponseStruct instance =
			new QueryWS_data_childrentypes_putType_ResponseStruct();
		Object member = null;
		QueryWS_data_childrentypes_putType_ResponseStruct_SOAPBuilder memberState =
			null;
		QName elementName;
		boolean memberRegistered = false;

		// get the value of the result element
		reader.nextElementContent();
		// With no child element the reader is already at END. This block is then skipped and an
		// instance with a null result is returned.
		if (reader.getState() == XMLReader.START) {
			elementName = reader.getName();
			// Unlike the request readers, a wrongly named child is rejected here with both the
			// expected and the found names, rather than being left for the END check.
			if (!elementName.equals(RESULT_QNAME)) {
				throw new DeserializationException(
					"soap.unexpectedElementName",
					new Object[] { RESULT_QNAME, elementName });
			}
			member =
				stringSerializer.deserialize(RESULT_QNAME, reader, context);

			// A pending string value is registered under RESULT_INDEX, which matches the index in
			// the builder's setMember switch.
			if (member instanceof SOAPDeserializationState) {
				if (memberState == null) {
					memberState =
						new QueryWS_data_childrentypes_putType_ResponseStruct_SOAPBuilder();
				}
				state =
					registerWithMemberState(
						instance,
						state,
						member,
						RESULT_INDEX,
						memberState);
				memberRegistered = true;
			} else {
				instance.setResult((java.lang.String) member);
			}
			reader.nextElementContent();
		}

		// make sure we've reached the end...
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		// if there were some members that weren't complete yet, we return the
		// state object that will be notified by its member states as they become
		// available, otherise we return the instance itself
		if (memberRegistered) {
			// The state object is returned so that the result can be set once the pending value
			// resolves.
			return state;
		} else {
			return instance;
		}
	}

	public void doSerializeAttributes(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// Writes no attributes; the cast fails with ClassCastException for an object of another
		// type.
		QueryWS_data_childrentypes_putType_ResponseStruct myInstance =
			(QueryWS_data_childrentypes_putType_ResponseStruct) instance;
	}

	public void doSerializeInstance(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		QueryWS_data_childrentypes_putType_ResponseStruct myInstance =
			(QueryWS_data_childrentypes_putType_ResponseStruct) instance;

		// serialize result element
		stringSerializer.serialize(
			myInstance.getResult(),
			RESULT_QNAME,
			null,
			writer,
			context);
	}

	/**
	 * The empty body means no check is made here of the enclosing element's name.
	 */
	protected void verifyName(XMLReader reader, QName expectedName)
		throws Exception {
	}

	//
	// support routines
	//

	// cached Class object for java.lang.String
	static Class stringClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
