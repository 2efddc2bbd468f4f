/*
 * Converts a getMax response struct holding one string result to and from SOAP-encoded XML.
 * initialize fetches the string serializer used in both directions, so it must run first. Reading
 * accepts either an empty struct or exactly one child named result. When that value is still
 * unresolved, a QueryWS_intervaldata_getMax_ResponseStruct_SOAPBuilder is registered to set it
 * later, and the deserialization state is returned instead of the struct.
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

public class QueryWS_intervaldata_getMax_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	// Instance variables

	private static final QName ns1_result_QNAME = new QName("", "result");

	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	/**
	 * Matches the only case in the builder's setMember, which sends a deferred value to setResult.
	 */
	private static final int myRESULT_INDEX = 0;

	// Constructor

	public QueryWS_intervaldata_getMax_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	// satisfies Initializable

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The String Class is loaded by name on the first call and cached in the static
		// stringClass.
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(stringClass == null ? (stringClass = QueryWS_intervaldata_getMax_ResponseStruct_SOAPSerializer.classForName("java.lang.String"))
						: stringClass), ns2_string_TYPE_QNAME);
	}

	// doDeserialize()

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_ResponseStruct instance = new QueryWS_intervaldata_getMax_ResponseStruct();
		QueryWS_intervaldata_getMax_ResponseStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		int memberIndex;
		reader.nextElementContent();
		QName elementName = reader.getName();
		// An empty struct leaves the reader at the end tag, so result stays unset and the struct
		// is returned as it is.
		if (reader.getState() == XMLReader.START) {
			memberIndex = myRESULT_INDEX;
			// Unlike in the request serializers, a child with another name is an error here, not a
			// member that gets skipped.
			if (!elementName.equals(ns1_result_QNAME))
				throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
			Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
			// A deserialization state in place of a String means the value is still pending; the
			// builder, registered with the member index, fills it in later.
			if (obj instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new QueryWS_intervaldata_getMax_ResponseStruct_SOAPBuilder();
				}
				// The returned state replaces the incoming one, and it becomes the return value
				// because isComplete is now false.
				state = registerWithMemberState(instance, state, obj, memberIndex, builder);
				isComplete = false;
			} else {
				instance.setResult((java.lang.String) obj);
			}
			reader.nextElementContent();
		}
		// A second child after result makes this end-tag check fail.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (isComplete ? (Object) instance : (Object) state);
	}

	// doSerializeAttributes()

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_ResponseStruct instance = (QueryWS_intervaldata_getMax_ResponseStruct) obj;
	}

	// doSerializeInstance()

	public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		QueryWS_intervaldata_getMax_ResponseStruct instance = (QueryWS_intervaldata_getMax_ResponseStruct) obj;
		// Always writes the result element, passing a null result to the string serializer
		// unchanged.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}

	// verifyName()

	protected void verifyName(XMLReader reader, QName name) throws Exception {
	}

	// Methods for static Class fields

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Reports a class that cannot be found as an Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class stringClass;
}
