/*
 * Converts QueryWS_data_removeObject_RequestStruct to and from a SOAP-encoded element with
 * unqualified children String_1, String_2 and String_3. initialize fetches the one string
 * serializer that every member uses, so it must run before reading or writing. Reading fills a new
 * struct member by member. A member whose value is still pending is registered with one shared
 * builder, and the method then returns the deserialization state instead of the struct. Writing
 * emits the three members in a fixed order with no attributes.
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

public class QueryWS_data_removeObject_RequestStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {

	/**
	 * Member element names have an empty namespace, so they match only unqualified child elements.
	 */
	private static final QName ns1_String_1_QNAME =
		new QName("", "String_1");
	private static final QName ns2_string_TYPE_QNAME =
		SchemaConstants.QNAME_TYPE_STRING;

	private CombinedSerializer
		ns2_myns2_string__java_lang_String_String_Serializer;

	private static final QName ns1_String_2_QNAME =
		new QName("", "String_2");

	private static final QName ns1_String_3_QNAME =
		new QName("", "String_3");

	/**
	 * Member indices registered with the builder; they must equal the builder's indices for
	 * setMember to reach the right setter.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int mySTRING_2_INDEX = 1;
	private static final int mySTRING_3_INDEX = 2;

	public QueryWS_data_removeObject_RequestStruct_SOAPSerializer(
		QName type,
		boolean encodeType,
		boolean isNullable,
		String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		// Looks up the serializer for java.lang.String under the SOAP encoding style and the
		// xsd:string type, loading and caching the Class on first use.
		ns2_myns2_string__java_lang_String_String_Serializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(stringClass == null
					? (stringClass = loadClass("java.lang.String"))
					: stringClass),
				ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {

		QueryWS_data_removeObject_RequestStruct instance =
			new QueryWS_data_removeObject_RequestStruct();
		Object member = null;
		QueryWS_data_removeObject_RequestStruct_SOAPBuilder memberState =
			null;
		boolean instanceComplete = true;
		QName elementName;

		// Moves from the struct's start tag to its first child or its end tag.
		reader.nextElementContent();

		// Process member element: String_1
		elementName = reader.getName();
		// Each member is optional but recognized only in the order String_1, String_2, String_3;
		// an absent member leaves its field null. Example: children String_2 then String_1 give
		// String_2 a value, leave String_1 unread, and the end-tag check below then fails.
		if (reader.getState() == XMLReader.START
			&& elementName.equals(ns1_String_1_QNAME)) {
			member =
				ns2_myns2_string__java_lang_String_String_Serializer
					.deserialize(
					ns1_String_1_QNAME,
					reader,
					context);

			// A pending value is registered under index 0 with a builder created on first need and
			// shared by all three members; the field is set later through the builder.
			if (member instanceof SOAPDeserializationState) {
				if (memberState == null) {
						memberState =
							new QueryWS_data_removeObject_RequestStruct_SOAPBuilder();
				}
				state =
					registerWithMemberState(
						instance,
						state,
						member,
						mySTRING_1_INDEX,
						memberState);

				instanceComplete = false;
			}
			else {
			instance.setString_1((String) member);
			}

			// Advances past the member so the next check sees the following sibling or the end
			// tag.
			reader.nextElementContent();
		}

		// Process member element: String_2
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START
			&& elementName.equals(ns1_String_2_QNAME)) {
			member =
				ns2_myns2_string__java_lang_String_String_Serializer
					.deserialize(
					ns1_String_2_QNAME,
					reader,
					context);

			if (member instanceof SOAPDeserializationState) {
				if (memberState == null) {
						memberState =
							new QueryWS_data_removeObject_RequestStruct_SOAPBuilder();
				}
				state =
					registerWithMemberState(
						instance,
						state,
						member,
						mySTRING_2_INDEX,
						memberState);

				instanceComplete = false;
			}
			else {
			instance.setString_2((String) member);
			}

			reader.nextElementContent();
		}

		// Process member element: String_3
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START
			&& elementName.equals(ns1_String_3_QNAME)) {
			member =
				ns2_myns2_string__java_lang_String_String_Serializer
					.deserialize(
					ns1_String_3_QNAME,
					reader,
					context);

			if (member instanceof SOAPDeserializationState) {
				if (memberState == null) {
						memberState =
							new QueryWS_data_removeObject_RequestStruct_SOAPBuilder();
				}
				state =
					registerWithMemberState(
						instance,
						state,
						member,
						mySTRING_3_INDEX,
						memberState);

				instanceComplete = false;
			}
			else {
			instance.setString_3((String) member);
			}

			reader.nextElementContent();
		}

		// Any unrecognized or out-of-order child leaves the reader off the end tag, and
		// deserialization stops here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		// Returns the state when at least one member is pending.
		return instanceComplete ? instance : state;
	}

	/**
	 * The struct has no attributes to write.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		QueryWS_data_removeObject_RequestStruct instance =
			(QueryWS_data_removeObject_RequestStruct) obj;

	}

	public void doSerializeInstance(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		QueryWS_data_removeObject_RequestStruct instance =
			(QueryWS_data_removeObject_RequestStruct) obj;

		// Members are written in the same order the reader expects them.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
			((QueryWS_data_removeObject_RequestStruct) instance).getString_1(),
			ns1_String_1_QNAME,
			null,
			writer,
			context);

		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
			((QueryWS_data_removeObject_RequestStruct) instance).getString_2(),
			ns1_String_2_QNAME,
			null,
			writer,
			context);

		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
			((QueryWS_data_removeObject_RequestStruct) instance).getString_3(),
			ns1_String_3_QNAME,
			null,
			writer,
			context);
	}
	static Class stringClass;

	/**
	 * Converts ClassNotFoundException to the unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
