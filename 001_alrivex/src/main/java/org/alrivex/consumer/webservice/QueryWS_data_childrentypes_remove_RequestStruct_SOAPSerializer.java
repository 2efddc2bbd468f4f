/*
 * Converts a three-string remove request to and from SOAP-encoded XML through the elements
 * String_1, String_2 and String_3, in that order. initialize must be called first to obtain the
 * string serializer that each element uses. Reading accepts any subset of the three elements, as
 * long as their order is kept. A value the string serializer cannot produce yet is handed to the
 * builder class by index, and the deserialization state is returned instead of the object.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_data_childrentypes_remove_RequestStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {
	//
	// private fields
	//
	private static final QName STRING_1_QNAME = new QName("", "String_1");
	private static final QName STRING_TYPE_QNAME =
		SchemaConstants
			.QNAME_TYPE_STRING;
	/**
	 * Remains null until initialize, so serializing or deserializing before that call fails.
	 */
	private CombinedSerializer stringSerializer;
	private static final QName STRING_2_QNAME = new QName("", "String_2");
	private static final QName STRING_3_QNAME = new QName("", "String_3");
	/**
	 * These indices must match the builder's setMember cases: 0 is String_1, 1 is String_2 and 2
	 * is String_3.
	 */
	private static final int STRING_1_INDEX = 0;
	private static final int STRING_2_INDEX = 1;
	private static final int STRING_3_INDEX = 2;

	public QueryWS_data_childrentypes_remove_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Resolves the String serializer for SOAP encoding, loading the String class only once through
	 * the static cache.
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

	/**
	 * Fills fields in a single forward pass. For input containing only String_2, the String_1 test
	 * fails on the name, String_2 matches and is set, the String_3 test sees END, and the result
	 * has String_1 and String_3 null. An element that appears out of order stays unread and fails
	 * the END check.
	 */
	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		QueryWS_data_childrentypes_remove_RequestStruct instance =
			new QueryWS_data_childrentypes_remove_RequestStruct();
		Object member = null;
		QueryWS_data_childrentypes_remove_RequestStruct_SOAPBuilder memberState =
			null;
		QName elementName;
		boolean memberRegistered = false;

		// get the value of the string_1 element
		reader.nextElementContent();
		// Entered only when the first child exists; at END all three blocks are skipped and an
		// empty instance is returned.
		if (reader.getState() == XMLReader.START) {
			elementName = reader.getName();
			if (elementName.equals(STRING_1_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_1_QNAME,
						reader,
						context);

				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_remove_RequestStruct_SOAPBuilder();
					}
					state =
						registerWithMemberState(
							instance,
							state,
							member,
							STRING_1_INDEX,
							memberState);
					memberRegistered = true;
				} else {
					instance.setString_1((java.lang.String) member);
				}
				reader.nextElementContent();
			}
		}

		// get the value of the string_2 element
		elementName = reader.getName();
		// getName is called before the state test; at END this returns the enclosing element's
		// name, which the START test then ignores.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(STRING_2_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_2_QNAME,
						reader,
						context);

				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_remove_RequestStruct_SOAPBuilder();
					}
					state =
						registerWithMemberState(
							instance,
							state,
							member,
							STRING_2_INDEX,
							memberState);
					memberRegistered = true;
				} else {
					instance.setString_2((java.lang.String) member);
				}
				reader.nextElementContent();
			}
		}

		// get the value of the string_3 element
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(STRING_3_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_3_QNAME,
						reader,
						context);

				// A pending value makes the builder take over this field, and memberRegistered
				// switches the return value to the state.
				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_remove_RequestStruct_SOAPBuilder();
					}
					state =
						registerWithMemberState(
							instance,
							state,
							member,
							STRING_3_INDEX,
							memberState);
					memberRegistered = true;
				} else {
					instance.setString_3((java.lang.String) member);
				}
				reader.nextElementContent();
			}
		}

		// make sure we've reached the end...
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		// if there were some members that weren't complete yet, we return the
		// state object that will be notified by its member states as they become
		// available, otherise we return the instance itself
		if (memberRegistered) {
			// The caller receives the state, which finishes the instance once the deferred strings
			// arrive.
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
		// No attributes are written; only the cast runs, which throws for an object of another
		// type.
		QueryWS_data_childrentypes_remove_RequestStruct myInstance =
			(QueryWS_data_childrentypes_remove_RequestStruct) instance;
	}

	public void doSerializeInstance(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// Writes the elements in the order doDeserialize expects, so its output can be read back.
		QueryWS_data_childrentypes_remove_RequestStruct myInstance =
			(QueryWS_data_childrentypes_remove_RequestStruct) instance;

		// serialize String_1 element
		stringSerializer.serialize(
			myInstance.getString_1(),
			STRING_1_QNAME,
			null,
			writer,
			context);

		// serialize String_2 element
		stringSerializer.serialize(
			myInstance.getString_2(),
			STRING_2_QNAME,
			null,
			writer,
			context);

		// serialize String_3 element
		stringSerializer.serialize(
			myInstance.getString_3(),
			STRING_3_QNAME,
			null,
			writer,
			context);
	}

	//
	// support routines
	//

	// cached Class object for java.lang.String
	static Class stringClass;

	/**
	 * Converts a ClassNotFoundException into NoClassDefFoundError for initialize.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
