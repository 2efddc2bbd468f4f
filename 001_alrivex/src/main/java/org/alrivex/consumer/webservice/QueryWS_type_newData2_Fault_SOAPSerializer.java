/*
 * Reads and writes the detail part of a SOAP fault that may carry a ConsumerException. initialize
 * must run first: it sets up the base fault serializer and looks up the ConsumerException
 * serializer, keeping the outer serializer for reading and its innermost one for writing. On
 * reading, a recognised ConsumerException element becomes the detail, or is deferred through the
 * fault builder when its value is pending, while anything else goes to the base detail handling.
 * On writing, the detail element wraps the ConsumerException when the detail is one.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import org.alrivex.consumer.api.ConsumerException;

public class QueryWS_type_newData2_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME = new javax.xml.namespace.QName(
			"org.alrivex.consumer.webservice",
			"ConsumerException");
	private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME = new javax.xml.namespace.QName(
			"org.alrivex.consumer.webservice.type",
			"ConsumerException");
	private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
	private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
	private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
	static Class consumerExceptionClass;

	public QueryWS_type_newData2_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				consumerExceptionClass == null
						? (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException"))
						: consumerExceptionClass,
				ns2_ConsumerException_TYPE_QNAME);
		// Used only by serializeDetail, while deserializeDetail uses the outer serializer.
		ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
	}

	protected java.lang.Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
			SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
		Object detail_instance = null;
		boolean isComplete = true;
		reader.nextElementContent();
		// An empty detail element is handed to the base class's two-argument overload.
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		getType(reader);
		javax.xml.namespace.QName elementName = reader.getName();
		// Only the first detail entry is examined; when it is a ConsumerException, any later
		// entries are skipped before the closing tag is verified.
		if (elementName.equals(ns1_ConsumerException_QNAME)) {
			java.lang.Object value = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME,
					reader,
					context);
			// A pending reference is registered with a new fault builder at index 0, which later
			// sets it as the fault's detail, and the state is returned in place of the detail.
			if (value instanceof SOAPDeserializationState) {
				state = registerWithMemberState(instance, state,
						value, ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX, new QueryWS_type_newData2_Fault_SOAPBuilder());
				isComplete = false;
			} else {
				detail_instance = (java.lang.Object) value;
			}
			reader.nextElementContent();
			
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			return (isComplete) ? (java.lang.Object) detail_instance : state;			
		} else {
			// Any other first entry falls back to the base handling of detail.
			return deserializeDetail(reader, context);
		}
	}

	protected void serializeDetail(java.lang.Object detail_instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		// A null detail is rejected with a SerializationException before anything is written.
		if (detail_instance == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// A detail of any other type produces an empty detail element.
		if (detail_instance instanceof ConsumerException) {
			ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(detail_instance,
					ns1_ConsumerException_QNAME,
					null,
					writer,
					context);
		}
		writer.endElement();
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
