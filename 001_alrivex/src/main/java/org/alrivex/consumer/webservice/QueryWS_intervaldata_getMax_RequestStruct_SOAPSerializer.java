/*
 * Converts a getMax request struct of two strings to and from SOAP-encoded XML. initialize must
 * run before use, because it fetches the string serializer that every member read and write goes
 * through. Reading takes String_1 and then String_2, each optional and accepted only in that
 * order. A value that is still unresolved is passed with a
 * QueryWS_intervaldata_getMax_RequestStruct_SOAPBuilder to registerWithMemberState, whose
 * setMember fills the struct later, and the deserialization state is returned in place of the
 * struct.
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

public class QueryWS_intervaldata_getMax_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	// Instance variables

	private static final QName ns1_String_1_QNAME = new QName("", "String_1");

	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Stays null until initialize runs.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	private static final QName ns1_String_2_QNAME = new QName("", "String_2");

	/**
	 * These indices match the cases in the builder's setMember, so a deferred String_1 goes to
	 * setString_1 and a deferred String_2 goes to setString_2.
	 */
	private static final int mySTRING_1_INDEX = 0;

	private static final int mySTRING_2_INDEX = 1;

	// Constructor

	public QueryWS_intervaldata_getMax_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	// satisfies Initializable

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The Class object for java.lang.String is resolved by name on the first call and cached
		// in the static stringClass for later instances.
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(stringClass == null ? (stringClass = QueryWS_intervaldata_getMax_RequestStruct_SOAPSerializer.classForName("java.lang.String"))
						: stringClass), ns2_string_TYPE_QNAME);
	}

	// doDeserialize()

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_RequestStruct instance = new QueryWS_intervaldata_getMax_RequestStruct();
		QueryWS_intervaldata_getMax_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		int memberIndex;
		// Steps from the struct's start tag to its first child, or to its end tag when the struct
		// is empty.
		reader.nextElementContent();
		QName elementName = reader.getName();
		// A missing or out-of-place String_1 is not an error; the field stays unset and parsing
		// moves on to the String_2 check.
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
			memberIndex = mySTRING_1_INDEX;
			Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
			if (obj instanceof SOAPDeserializationState) {
				// One builder serves both members, so it is created only when the first deferred
				// value appears.
				if (builder == null) {
					builder = new QueryWS_intervaldata_getMax_RequestStruct_SOAPBuilder();
				}
				// The returned state replaces the incoming one and isComplete is cleared, so the
				// caller receives the state rather than the struct.
				state = registerWithMemberState(instance, state, obj, memberIndex, builder);
				isComplete = false;
			} else {
				instance.setString_1((java.lang.String) obj);
			}
			reader.nextElementContent();
		}
		elementName = reader.getName();
		// Example: for <String_2>x</String_2> alone, the first check fails and this one matches.
		// The struct is returned with String_1 unset and String_2 equal to x.
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {
			memberIndex = mySTRING_2_INDEX;
			Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
			if (obj instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new QueryWS_intervaldata_getMax_RequestStruct_SOAPBuilder();
				}
				state = registerWithMemberState(instance, state, obj, memberIndex, builder);
				isComplete = false;
			} else {
				instance.setString_2((java.lang.String) obj);
			}
			reader.nextElementContent();
		}
		// An element left over at this point makes the end-tag check fail, for example String_1
		// placed after String_2.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (isComplete ? (Object) instance : (Object) state);
	}

	// doSerializeAttributes()

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_RequestStruct instance = (QueryWS_intervaldata_getMax_RequestStruct) obj;
	}

	// doSerializeInstance()

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_RequestStruct instance = (QueryWS_intervaldata_getMax_RequestStruct) obj;
		// Members are always written in the order the reader expects them.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
	}

	// Methods for static Class fields

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns a class that cannot be found into an Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class stringClass;
}
