/*
 * Reads and writes a request structure with two string members in SOAP encoding. initialize must
 * be called before any other method, because it resolves the string serializer that every member
 * delegates to. Deserialization sets each member that is present and resolved on a new instance.
 * Members that are still references are deferred through a shared builder, and the method returns
 * the deserialization state instead. Serialization emits String_1 and then String_2, with no
 * attributes.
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

public class QueryWS_type_isList_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final javax.xml.namespace.QName ns1_String_1_QNAME = new javax.xml.namespace.QName("",
			"String_1");
	private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Assigned only in initialize, and dereferenced by both directions without a null check.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("",
			"String_2");
	/**
	 * Indexes handed to registerWithMemberState, which must match the builder's setMember cases.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int mySTRING_2_INDEX = 1;
	static Class stringClass;

	public QueryWS_type_isList_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType,
			boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				stringClass == null
						? (stringClass = classForName("java.lang.String"))
						: stringClass,
				ns2_string_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isList_RequestStruct instance = new QueryWS_type_isList_RequestStruct();
		QueryWS_type_isList_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		// Steps into the structure: the reader lands on the first child, or on the end tag when
		// the structure is empty.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			// A missing String_1 is allowed; a different first element skips this block and is
			// tested as String_2 below.
			if (elementName.equals(ns1_String_1_QNAME)) {
				java.lang.String member_String_1 = null;
				java.lang.Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME,
						reader,
						context);
				// An unresolved reference comes back as a state rather than a String. The member
				// is then registered for later completion and the whole result becomes the state.
				if (value instanceof SOAPDeserializationState) {
					if (builder == null)
						builder = new QueryWS_type_isList_RequestStruct_SOAPBuilder();
					state = registerWithMemberState(instance, state,
							value, mySTRING_1_INDEX, builder);
					isComplete = false;
				} else {
					member_String_1 = (java.lang.String) value;

					instance.setString_1(member_String_1);
				}
				reader.nextElementContent();
			}
		}
		// Read after any advance above, so this sees either the first child or the one after
		// String_1.
		javax.xml.namespace.QName elementName2 = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName2.equals(ns1_String_2_QNAME)) {
				java.lang.String member_String_2 = null;
				java.lang.Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME,
						reader,
						context);
				if (value instanceof SOAPDeserializationState) {
					if (builder == null)
						builder = new QueryWS_type_isList_RequestStruct_SOAPBuilder();
					state = registerWithMemberState(instance, state,
							value, mySTRING_2_INDEX, builder);
					isComplete = false;
				} else {
					member_String_2 = (java.lang.String) value;

					instance.setString_2(member_String_2);
				}
				reader.nextElementContent();
			}
		}
		// An unexpected or misordered child is still on a start tag here, which makes this check
		// fail.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// Example: only <String_2>x</String_2> present gives an instance with String_1 null and
		// String_2 "x".
		return (isComplete) ? (java.lang.Object) instance : state;
	}

	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isList_RequestStruct instance = (QueryWS_type_isList_RequestStruct) obj;
	}

	public void doSerializeInstance(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
			throws java.lang.Exception {
		QueryWS_type_isList_RequestStruct instance = (QueryWS_type_isList_RequestStruct) obj;
		java.lang.String String_1 = instance.getString_1();
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(String_1,
				ns1_String_1_QNAME,
				null,
				writer,
				context);
		java.lang.String String_2 = instance.getString_2();
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(String_2,
				ns1_String_2_QNAME,
				null,
				writer,
				context);
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
