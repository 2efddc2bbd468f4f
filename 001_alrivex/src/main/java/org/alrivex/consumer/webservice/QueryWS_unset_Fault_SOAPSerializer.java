/*
 * Reads and writes the detail part of a QueryWS unset fault. On reading, only the first detail
 * entry is examined: a ConsumerException element is decoded by the serializer fetched in
 * initialize, while an empty detail or any other element goes to the inherited generic detail
 * handling. If the decoded value is still pending, the fault is registered with a new
 * QueryWS_unset_Fault_SOAPBuilder that later sets it as the fault's detail, and the pending state
 * is returned. On writing, a detail element is always produced, with a ConsumerException child
 * only for ConsumerException instances.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Fault serializer whose detail may carry a ConsumerException element in the
 * "org.alrivex.consumer.webservice" namespace.
 */
public class QueryWS_unset_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    //
    // Constants
    //

    private static final QName CONSUMER_EXCEPTION_QNAME = 
            new QName( 
                "org.alrivex.consumer.webservice", 
                "ConsumerException" );

    /**
     * Type name used only to look up the serializer; it sits in the .type namespace, unlike the
     * element name above.
     */
    private static final QName CONSUMER_EXCEPTION_TYPE_QNAME = 
            new QName( 
                "org.alrivex.consumer.webservice.type", 
                "ConsumerException" );

    
    //
    // Serializers
    //

    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionSerializer;

    /**
     * Used only for writing; reading goes through consumerExceptionSerializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionInnermostSerializer;


    //
    // Indexes
    //

    private static final int CONSUMER_EXCEPTION_INDEX = 0;


    //
    // Supporting Statics
    //

    static Class consumerExceptionClass;


    //
    // Creation
    //

    public QueryWS_unset_Fault_SOAPSerializer( 
            boolean encodeType,
            boolean isNullable
            )
    {
        super( encodeType, isNullable );
    }


    //
    // Initialization
    //

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry )
        throws Exception
    {
        // Runs the inherited initialization before this fault's own serializer is looked up.
        super.initialize( registry );

        consumerExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer( 
                    "http://schemas.xmlsoap.org/soap/encoding/", 
                    consumerExceptionClass == null
                        ? ( consumerExceptionClass = loadClass( "org.alrivex.consumer.api.ConsumerException" ))
                        : consumerExceptionClass, 
                    CONSUMER_EXCEPTION_TYPE_QNAME );

        // Depends on consumerExceptionSerializer, so it must follow the lookup above.
        consumerExceptionInnermostSerializer = 
            consumerExceptionSerializer.getInnermostSerializer();
    }


    //
    // Deserialization
    //

    protected Object deserializeDetail( 
            SOAPDeserializationState state,
            XMLReader reader, 
            SOAPDeserializationContext context,
            SOAPFaultInfo fault 
            )
        throws Exception
    {
        QName elementName;
        Object member;

        boolean instanceReturned;
        Object result = null;

        //
        // Move to the first detail entry; an empty detail
        // falls back to the generic detail handling
        //

        reader.nextElementContent();
        // An empty detail element goes to the generic handling instead of being decoded here.
        if ( reader.getState() == XMLReader.END ) {
            return deserializeDetail( reader, context );
        }
        // Any other reader state, such as character content, raises an error.
        XMLReaderUtil.verifyReaderState( reader, XMLReader.START );


        elementName = reader.getName();
        getType( reader );

            instanceReturned = true;

        if ( elementName.equals( CONSUMER_EXCEPTION_QNAME ))
        {
            //
            // Deserialize ConsumerException
            //

            member = consumerExceptionSerializer.deserialize( 
                    CONSUMER_EXCEPTION_QNAME, reader, context );
            if ( member instanceof SOAPDeserializationState ) {
                // The fault itself is registered as the owner of the pending member, with a fresh
                // builder for each call; when the value resolves, the builder stores it as the
                // fault's detail.
                state =
                    registerWithMemberState( 
                            fault, state, member, CONSUMER_EXCEPTION_INDEX, 
                            new QueryWS_unset_Fault_SOAPBuilder() );
            instanceReturned = false;
        }
            else {
                // The decoded ConsumerException object becomes the detail value returned to the
                // caller.
                result = member;
            }
            
            //
            // Advance past the entry
            //

        reader.nextElementContent();
        }
        else {
            //
            // Unknown entry: use the generic detail handling
            //

            return deserializeDetail( reader, context );
        }

        //
        // Skip over any trailing entries
        //

        skipRemainingDetailEntries( reader );

        // After the remaining entries are skipped, the reader must sit on the detail end element.
        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        // Returns the decoded ConsumerException, or the pending state if its value was deferred.
        return instanceReturned
            ? (Object) result
            : (Object) state;
    }

    protected void serializeDetail( 
            Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context 
            )
        throws Exception
    {
        boolean encodingStyleSet = false;

        // A null detail is refused before anything is written.
        if ( instance == null ) {
            throw new SerializationException( "soap.unexpectedNull" );
        }

        // The detail element is written for every non-null instance, so an object that is not a
        // ConsumerException yields an empty detail element.
        writer.startElement( DETAIL_QNAME );

        if ( encodingStyle != null ) {
            context.pushEncodingStyle( encodingStyle, writer );
        }

        // Only ConsumerException instances get a child element, named by CONSUMER_EXCEPTION_QNAME.
        if ( instance instanceof org.alrivex.consumer.api.ConsumerException ) {
            consumerExceptionInnermostSerializer.serialize( 
                    instance, CONSUMER_EXCEPTION_QNAME, null, writer, context );
        }

        writer.endElement();

        if ( encodingStyleSet ) {
            context.popEncodingStyle();
        }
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
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
