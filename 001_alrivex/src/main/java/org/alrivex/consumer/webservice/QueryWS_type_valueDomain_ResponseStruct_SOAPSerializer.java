/*
 * Converts a SOAP-encoded response element with at most one string child named result to and from
 * a QueryWS_type_valueDomain_ResponseStruct. initialize must run before either direction, because
 * it fetches the string serializer that both doDeserialize and doSerializeInstance delegate to. On
 * reading, a result value that is not yet complete is registered with a
 * QueryWS_type_valueDomain_ResponseStruct_SOAPBuilder, and the pending deserialization state is
 * returned in place of the instance. Otherwise the filled instance is returned.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_type_valueDomain_ResponseStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    //
    // Constants
    //

    private static final QName RESULT_QNAME = new QName( "", "result" );


    //
    // Statics
    //

    private static final QName STRING_TYPE_QNAME = 
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;


    //
    // Serializers
    //

    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;


    //
    // Indexes
    //

    private static final int RESULT_INDEX = 0;


    //
    // Supporting Statics
    //

    static Class stringClass;


    //
    // Creation
    //

    public QueryWS_type_valueDomain_ResponseStruct_SOAPSerializer(
            QName type,
            boolean encodeType,
            boolean isNullable,
            String encodingStyle
            )
    {
        super( type, encodeType, isNullable, encodingStyle );
    }

    public void initialize( 
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry
            )
        throws Exception
    {
        // Looks up the serializer for java.lang.String under the SOAP encoding style and the
        // schema string type; the static stringClass is loaded only while it is still null, so
        // later initializations reuse it.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer( 
                    "http://schemas.xmlsoap.org/soap/encoding/", 
                    stringClass == null
                        ? ( stringClass = loadClass( "java.lang.String" ))
                        : stringClass, 
                    STRING_TYPE_QNAME );
    }


    //
    // Deserialization
    //

    public Object doDeserialize( 
            SOAPDeserializationState state,
            XMLReader reader, 
            SOAPDeserializationContext context 
            )
        throws Exception
    {
        QueryWS_type_valueDomain_ResponseStruct instance = new QueryWS_type_valueDomain_ResponseStruct();
        QueryWS_type_valueDomain_ResponseStruct_SOAPBuilder builder;
        Object member;

        // The builder is created lazily, only if the result member turns out to be pending.
        builder = null;

        //
        // The caller has consumed the start element;
        // advance to the first member to be processed.
        //

        boolean instanceReturned = true;

        //
        // Deserialize non-attribute members
        //

        //
        // Deserialize result
        //

        reader.nextElementContent();
        QName memberName = reader.getName();
                // The result child is optional: if the reader is not on a start element, for
                // example because it is already on the parent's end element, the member is
                // skipped, result stays null, and control goes straight to the end check.
                if ( reader.getState() == XMLReader.START ) {
        // A start element with any other name is rejected rather than skipped, so an unknown child
        // fails deserialization.
        if ( ! memberName.equals( RESULT_QNAME )) {
            throw new DeserializationException( 
                    "soap.unexpectedElementName",
                    new Object[] { RESULT_QNAME, memberName } );
                }

        member = stringSerializer.deserialize( RESULT_QNAME, reader, context );
        // A SOAPDeserializationState here means the string value is not complete yet; the builder
        // receives it later through RESULT_INDEX.
        if ( member instanceof SOAPDeserializationState ) {
            if ( builder == null ) {
                builder = new QueryWS_type_valueDomain_ResponseStruct_SOAPBuilder();
            }
            state = registerWithMemberState(
                    instance, state, member, RESULT_INDEX, builder );
            // Once a member is pending, the caller gets the state rather than the partly filled
            // instance.
            instanceReturned = false;
        }
        else {
            instance.setResult( (String) member );
        }

        //
        // Advance to next member or end element
        //

        reader.nextElementContent();
                }

        // Whether or not result was present, the reader must now be on the parent's end element,
        // so a second child makes this check throw.
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        return instanceReturned
            ? (Object) instance
            : (Object) state;
    }


    //
    // Serialization
    //

    public void doSerializeAttributes(
            Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context 
            )
        throws Exception
    {
        // The struct has no XML attributes, so only the cast is done; an object of another type
        // fails here with ClassCastException.
        QueryWS_type_valueDomain_ResponseStruct instance_ =
            (QueryWS_type_valueDomain_ResponseStruct) instance;
    }

    public void doSerializeInstance(
            Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context 
            )
        throws Exception
    {
        // The result element is written every time, even when getResult() returns null; how a null
        // is rendered is left to the string serializer.
        QueryWS_type_valueDomain_ResponseStruct instance_ =
            (QueryWS_type_valueDomain_ResponseStruct) instance;

        //
        // Serialize result
        //

        stringSerializer.serialize( 
                instance_.getResult(), RESULT_QNAME, null, writer, context );
    }

    /**
     * Empty override, so the outer element's name is not checked by this serializer.
     */
    protected void verifyName( XMLReader reader, QName name ) throws Exception
    {
    }


    //
    // Supporting
    //
    
    static Class loadClass( String name )
    {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            // A missing class is rethrown as NoClassDefFoundError, an Error, which initialize's
            // callers receive unchecked.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
