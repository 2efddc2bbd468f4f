/*
 * Maps a ConsumerException to and from a SOAP fault's detail element, delegating the exception's
 * content to a registry serializer that initialize must fetch before any other use. When reading,
 * an entry named ConsumerException is deserialized into the exception. If its value is still
 * pending, the fault info is registered at index 0 with a QueryWS_findAll_Fault_SOAPBuilder, which
 * stores the value and sets it as the detail when initialized; the state is returned in place of
 * the exception. Empty or unrecognised details go to the inherited reader. When writing, a
 * ConsumerException is placed inside a new detail element.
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

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ConsumerException;

/**
 *  Reads and writes the SOAP detail element for a findAll fault.
 */
public class QueryWS_findAll_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	
	/**
	 * Detail entry name; compared with the reader's name on input and written as the element name
	 * on output.
	 */
	private static final QName ns1_ConsumerException_QNAME = new QName( "org.alrivex.consumer.webservice",
			"ConsumerException" );
	
	/**
	 * Schema type name used with the encoding namespace and the exception class to find the
	 * exception serializer.
	 */
	private static final QName ns2_ConsumerException_TYPE_QNAME = new QName(
			"org.alrivex.consumer.webservice.type",
			"ConsumerException" );
	
	/**
	 * Serializer returned by the registry; deserializeDetail reads through it.
	 */
	private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
	/**
	 * Innermost serializer unwrapped from the registry one; serializeDetail writes with this one.
	 */
	private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
	
	/**
	 * Index passed to registerWithMemberState; QueryWS_findAll_Fault_SOAPBuilder sets the detail
	 * only for index 0.
	 */
	private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
	
	/**
	 * Static cache of the exception class, resolved on the first initialize and shared by every
	 * instance.
	 */
	static Class consumerExceptionClass;
	
	
	public QueryWS_findAll_Fault_SOAPSerializer( boolean encodeType, boolean required )
	{
		super( encodeType, required );
	}
	
	
	/**
	 *  Initialize this object.
	 *
	 *@param  registry               SOAP type registry
	 */
	public void initialize( InternalTypeMappingRegistry registry )
			 throws Exception
	{
		super.initialize( registry );
		// The class is loaded through classForName only while the static cache is null, then
		// reused.
		ns2_myConsumerException_InterfaceSOAPSerializer = ( CombinedSerializer ) registry
				.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				(consumerExceptionClass == null) ? ( consumerExceptionClass = classForName( "org.alrivex.consumer.api.ConsumerException" )) : consumerExceptionClass,
				ns2_ConsumerException_TYPE_QNAME );
		ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer
				.getInnermostSerializer();
	}
	
	
	/**
	 *  Reads the fault detail; returns the ConsumerException, or the pending
	 *  deserialization state if it cannot be completed yet.
	 */
	protected Object deserializeDetail( SOAPDeserializationState state,
			XMLReader xmlReader,
			SOAPDeserializationContext context,
			SOAPFaultInfo sfi )
			 throws Exception
	{
		boolean simpleInstance = true;
		Object instance = null;
		Object value = null;
		
		// Moves to the detail's first entry; an empty detail leaves the reader on the closing tag
		// and is handed to the inherited reader.
		xmlReader.nextElementContent();
		if ( xmlReader.getState() == XMLReader.END ) {
			return deserializeDetail( xmlReader, context );
		}
		
		// A non-empty detail must begin with an element before its name can be compared.
		XMLReaderUtil.verifyReaderState( xmlReader, XMLReader.START );
		QName elementName = xmlReader.getName();
		getType( xmlReader );
		
		if ( elementName.equals( ns1_ConsumerException_QNAME ) ) {
			value = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(
					ns1_ConsumerException_QNAME, xmlReader, context );
			// A pending state is registered against the fault info with a new builder, so the
			// detail is set once the exception completes; the state is then returned instead of a
			// value.
			if ( value instanceof SOAPDeserializationState ) {
				state = registerWithMemberState( sfi,
						state,
						value,
						QueryWS_findAll_Fault_SOAPSerializer.ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
						new QueryWS_findAll_Fault_SOAPBuilder() );
				simpleInstance = false;
			}
			else {
				instance = value;
			}
			// Steps past the exception and skips any remaining entries, so the detail's closing
			// tag can be verified.
			xmlReader.nextElementContent();
			skipRemainingDetailEntries( xmlReader );
			XMLReaderUtil.verifyReaderState( xmlReader, XMLReader.END );
			
			return simpleInstance ? instance : state;
		}
		
		// A first entry with any other name is left to the inherited reader.
		return deserializeDetail( xmlReader, context );
	}
	
	
	protected void serializeDetail( Object obj,
			XMLWriter writer,
			SOAPSerializationContext context )
			 throws Exception
	{
		// A null detail is rejected before anything is written.
		if ( obj == null ) {
			throw new SerializationException( "soap.unexpectedNull" );
		}
		
		boolean pushedEncodingStyle = false;
		// The detail element is opened first, and the encoding style, when set, is pushed with the
		// writer afterwards.
		writer.startElement( DETAIL_QNAME );
		
		if ( encodingStyle != null ) {
			context.pushEncodingStyle( encodingStyle, writer );
		}
		
		// Only a ConsumerException is written as content; any other object gives an empty detail
		// element.
		if ( obj instanceof ConsumerException ) {
			ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize( obj,
					ns1_ConsumerException_QNAME,
					null,
					writer,
					context );
		}
		
		writer.endElement();
		if ( pushedEncodingStyle ) {
			context.popEncodingStyle();
		}
	}
	
	
	/**
	 * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, keeping its message.
	 */
	static Class classForName( String className )
	{
		try {
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
