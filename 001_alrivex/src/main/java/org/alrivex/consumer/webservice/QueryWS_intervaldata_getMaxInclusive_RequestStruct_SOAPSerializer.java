/*
 * Converts a two-string request struct to and from SOAP-encoded XML. initialize must run first,
 * because it looks up the string serializer that doDeserialize and doSerializeInstance both use
 * for each member. On reading, String_1 and then String_2 are each optional and are accepted only
 * in that order. A member whose value is not yet resolved is registered against the
 * deserialization state along with a builder, and that state is returned instead of the struct. On
 * writing, both members are always emitted, String_1 first.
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

public class QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements
		Initializable {
	// Instance variables

	private static final QName ns1_String_1_QNAME = new QName("", "String_1");

	/**
	 * XML Schema string type under which the member serializer is looked up.
	 */
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Stays null until initialize runs, so serializing or deserializing before that fails on this
	 * field.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	private static final QName ns1_String_2_QNAME = new QName("", "String_2");

	/**
	 * Index that identifies String_1 when a deferred value is registered; String_2 uses the next
	 * index.
	 */
	private static final int mySTRING_1_INDEX = 0;

	private static final int mySTRING_2_INDEX = 1;

	// Constructor

	public QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	// initialize() -- satisfies Initializable

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Asks for the SOAP-encoding serializer for java.lang.String and xsd:string; the Class is
		// loaded by name once and then cached in the static stringClass.
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(stringClass == null ? (stringClass = QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPSerializer
						.classForName("java.lang.String")) : stringClass), ns2_string_TYPE_QNAME);
	}

	// doDeserialize()

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		QueryWS_intervaldata_getMaxInclusive_RequestStruct instance = new QueryWS_intervaldata_getMaxInclusive_RequestStruct();
		QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		int memberIndex;
		// Moves from the struct's start tag to its first child element, or to its end tag when the
		// struct is empty.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// If the first element is absent or has another name, String_1 stays unset and control
		// falls through to the String_2 check.
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
			memberIndex = mySTRING_1_INDEX;
			Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
			// Getting a SOAPDeserializationState instead of a String means the value is not
			// resolved yet. One builder is created lazily and shared by both members, and the
			// returned state replaces the incoming one.
			if (obj instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, obj, memberIndex, builder);
				isComplete = false;
			} else {
				instance.setString_1((java.lang.String) obj);
			}
			// Moves past this member so that the next check sees the following element.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
			memberIndex = mySTRING_2_INDEX;
			Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
			if (obj instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, obj, memberIndex, builder);
				isComplete = false;
			} else {
				instance.setString_2((java.lang.String) obj);
			}
			reader.nextElementContent();
		}
		// Anything other than the closing tag at this point fails the check, for example String_1
		// arriving after String_2.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Example: <String_1>a</String_1><String_2>b</String_2> sets both fields and returns the
		// struct. If either value was deferred, the state is returned instead.
		return (isComplete ? (Object) instance : (Object) state);
	}

	// doSerializeAttributes()

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		// The struct has no XML attributes, so nothing is written.
		QueryWS_intervaldata_getMaxInclusive_RequestStruct instance = (QueryWS_intervaldata_getMaxInclusive_RequestStruct) obj;
	}

	// doSerializeInstance()

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMaxInclusive_RequestStruct instance = (QueryWS_intervaldata_getMaxInclusive_RequestStruct) obj;
		// A null member is handed to the string serializer unchanged, and that serializer decides
		// how to encode it.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
	}

	// Methods for static Class fields

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Reports a class that cannot be found as an Error rather than a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Set lazily by initialize and null before the first lookup.
	 */
	static Class stringClass;
}
