/*
 * Converts the SOAP-encoded QueryWS unset request element to and from a
 * QueryWS_unset_RequestStruct with two optional string children, String_1 and String_2, in that
 * order. initialize must run first to fetch the string serializer used for both members. On
 * reading, each child is tried in turn at the reader's current position. A value that is not yet
 * complete is registered with one shared QueryWS_unset_RequestStruct_SOAPBuilder, and the pending
 * state is returned instead of the instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_unset_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    //
    // Constants
    //

    private static final QName STRING_1_QNAME = new QName( "", "String_1" );

    private static final QName STRING_2_QNAME = new QName( "", "String_2" );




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

    private static final int STRING_1_INDEX = 0;

    private static final int STRING_2_INDEX = 1;


    //
    // Supporting Statics
    //

    static Class stringClass;


    //
    // Creation
    //

    public QueryWS_unset_RequestStruct_SOAPSerializer(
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
        // Looks up the string serializer under the SOAP encoding style; the static stringClass is
        // loaded only while it is still null.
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

	QueryWS_unset_RequestStruct instance = new QueryWS_unset_RequestStruct();
        QueryWS_unset_RequestStruct_SOAPBuilder builder;
        Object member;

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
        // Deserialize String_1
        //

        reader.nextElementContent();
        QName memberName = reader.getName();
                // String_1 is optional: it is read only if the reader is on a start element named
                // String_1; otherwise the reader stays where it is and the same element is tried
                // as String_2.
                if ( reader.getState() == XMLReader.START
            && memberName.equals( STRING_1_QNAME )) {
        member = stringSerializer.deserialize( STRING_1_QNAME, reader, context );
        if ( member instanceof SOAPDeserializationState ) {
            // One builder serves both members, so a second pending member reuses the builder made
            // for the first.
            if ( builder == null ) {
                builder = new QueryWS_unset_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(
                    instance, state, member, STRING_1_INDEX, builder );
            // Once any member is pending, the caller receives the state rather than the partly
            // filled instance.
            instanceReturned = false;
        }
        else {
            instance.setString_1( (String) member );
        }

        //
        // Advance to next member or end element
        //

        reader.nextElementContent();
                }

        //
        // Deserialize String_2
        //

        QName memberName1 = reader.getName();
                // The name is read again because the reader may have moved past String_1; for
                // input holding only a String_2 element with value b, String_1 stays null and
                // String_2 becomes b.
                if ( reader.getState() == XMLReader.START
            && memberName1.equals( STRING_2_QNAME )) {
        member = stringSerializer.deserialize( STRING_2_QNAME, reader, context );
        if ( member instanceof SOAPDeserializationState ) {
            if ( builder == null ) {
                builder = new QueryWS_unset_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(
                    instance, state, member, STRING_2_INDEX, builder );
            instanceReturned = false;
        }
        else {
            instance.setString_2( (String) member );
        }

        //
        // Advance to next member or end element
        //

        reader.nextElementContent();
                }

        // The reader must now be on the end element; an unknown child such as String_3, or
        // String_2 followed by String_1, is left unconsumed and makes this check throw.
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
        // The request has no XML attributes, so only the cast is done.
        QueryWS_unset_RequestStruct instance_ =
            (QueryWS_unset_RequestStruct) instance;
    }

    public void doSerializeInstance(
            Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context 
            )
        throws Exception
    {
        // Both members are written every time, String_1 then String_2, which is the order
        // doDeserialize expects.
        QueryWS_unset_RequestStruct instance_ =
            (QueryWS_unset_RequestStruct) instance;

        //
        // Serialize String_1
        //

        stringSerializer.serialize( 
                instance_.getString_1(), STRING_1_QNAME, null, writer, context );

        //
        // Serialize String_2
        //

        stringSerializer.serialize( 
                instance_.getString_2(), STRING_2_QNAME, null, writer, context );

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
