/*
 * Converts a five-string request object to and from SOAP-encoded XML, reading and writing child
 * elements String_1 through String_5 in that fixed order. initialize must run first, because it
 * fetches the shared string serializer that every element read and write goes through. On reading,
 * each child element is optional but must appear in order. When the string serializer cannot yet
 * produce a value, the field is registered with the builder class so that it can be filled in
 * later, and the deserialization state is returned in place of the object.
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

public class QueryWS_data_childrentypes_putType_RequestStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {
	//
	// private fields
	//
	private static final QName STRING_1_QNAME = new QName("", "String_1");
	/**
	 * The XML Schema string type, used with the Java String class as the key for finding the
	 * element serializer in the registry.
	 */
	private static final QName STRING_TYPE_QNAME =
		SchemaConstants
			.QNAME_TYPE_STRING;
	/**
	 * Null until initialize runs; every call in doDeserialize and doSerializeInstance goes through
	 * it, so neither method may be called before initialize.
	 */
	private CombinedSerializer stringSerializer;
	private static final QName STRING_2_QNAME = new QName("", "String_2");
	private static final QName STRING_3_QNAME = new QName("", "String_3");
	private static final QName STRING_4_QNAME = new QName("", "String_4");
	private static final QName STRING_5_QNAME = new QName("", "String_5");
	/**
	 * Each index is passed to registerWithMemberState and must equal the index the builder's
	 * setMember switch uses for the same field, or a deferred value would be routed to the wrong
	 * setter.
	 */
	private static final int STRING_1_INDEX = 0;
	private static final int STRING_2_INDEX = 1;
	private static final int STRING_3_INDEX = 2;
	private static final int STRING_4_INDEX = 3;
	private static final int STRING_5_INDEX = 4;

	public QueryWS_data_childrentypes_putType_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Looks up the SOAP-encoding serializer for String and loads the String Class object lazily on
	 * the first call, caching it in the static stringClass for later calls.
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
	 * Builds a fresh instance and fills the fields that are present. For example, with children
	 * String_1 and String_3: String_1 is set and the reader moves on to String_3. The String_2
	 * test then finds a different name and skips, String_3 is set, String_4 and String_5 find END,
	 * and the END check passes. String_2 stays null. An element that is out of order or unknown
	 * leaves the reader on a START, which the final END check does not accept.
	 */
	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		QueryWS_data_childrentypes_putType_RequestStruct instance =
			new QueryWS_data_childrentypes_putType_RequestStruct();
		Object member = null;
		QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder memberState =
			null;
		QName elementName;
		boolean memberRegistered = false;

		// get the value of the string_1 element
		reader.nextElementContent();
		// The preceding nextElementContent moves from the outer start tag to the first child, or
		// straight to END when there are no children.
		if (reader.getState() == XMLReader.START) {
			elementName = reader.getName();
			if (elementName.equals(STRING_1_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_1_QNAME,
						reader,
						context);

				// The string serializer returned a pending state rather than a String. The field
				// is therefore registered with a lazily created builder, and the state is returned
				// instead of the instance.
				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder();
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
				// Moves past the element just read, so that the next block tests the following
				// sibling.
				reader.nextElementContent();
			}
		}

		// get the value of the string_2 element
		elementName = reader.getName();
		// The name is read before the state test. At END it is the closing element's name, which
		// the START test then ignores.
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
							new QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder();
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

				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder();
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

		// get the value of the string_4 element
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(STRING_4_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_4_QNAME,
						reader,
						context);

				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder();
					}
					state =
						registerWithMemberState(
							instance,
							state,
							member,
							STRING_4_INDEX,
							memberState);
					memberRegistered = true;
				} else {
					instance.setString_4((java.lang.String) member);
				}
				reader.nextElementContent();
			}
		}

		// get the value of the string_5 element
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(STRING_5_QNAME)) {
				member =
					stringSerializer.deserialize(
						STRING_5_QNAME,
						reader,
						context);

				if (member instanceof SOAPDeserializationState) {
					if (memberState == null) {
						memberState =
							new QueryWS_data_childrentypes_putType_RequestStruct_SOAPBuilder();
					}
					state =
						registerWithMemberState(
							instance,
							state,
							member,
							STRING_5_INDEX,
							memberState);
					memberRegistered = true;
				} else {
					instance.setString_5((java.lang.String) member);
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
			// At least one field is still pending, so the caller gets the state object, which
			// completes the instance once the pending values arrive.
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
		// No attributes are written, but the cast still throws ClassCastException for an object of
		// another type.
		QueryWS_data_childrentypes_putType_RequestStruct myInstance =
			(QueryWS_data_childrentypes_putType_RequestStruct) instance;
	}

	public void doSerializeInstance(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// Elements are written in the same order that doDeserialize reads them, String_1 to
		// String_5, so output from this method can be read back by it.
		QueryWS_data_childrentypes_putType_RequestStruct myInstance =
			(QueryWS_data_childrentypes_putType_RequestStruct) instance;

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

		// serialize String_4 element
		stringSerializer.serialize(
			myInstance.getString_4(),
			STRING_4_QNAME,
			null,
			writer,
			context);

		// serialize String_5 element
		stringSerializer.serialize(
			myInstance.getString_5(),
			STRING_5_QNAME,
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
	 * Converts a missing class into NoClassDefFoundError, so initialize reports it as an error
	 * rather than as a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
