/*
 * Reads and writes QueryWS_findAllResults_RequestStruct as an element with one optional String_1
 * child, and hands the string itself to the registry's string serializer. initialize must run
 * first, since both directions use the serializer it stores. On input an absent child gives a
 * struct whose String_1 is null. If the child's value is still pending, the struct and a
 * QueryWS_findAllResults_RequestStruct_SOAPBuilder are registered with the state, and that state
 * is returned in place of the struct. On output, doSerializeInstance passes getString_1 to the
 * string serializer on every call.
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

public class QueryWS_findAllResults_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    /**
     * Child element name with an empty namespace; the name on input must equal it exactly.
     */
    private static final QName ns1_String_1_QNAME = new QName( "", "String_1" );

    /**
     * XML Schema string type, used as the type key in the registry lookup.
     */
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final int mySTRING_1_INDEX = 0;

    /**
     * Static cache of the String class, resolved on the first initialize and reused by every
     * instance.
     */
    static Class stringClass;

    public QueryWS_findAllResults_RequestStruct_SOAPSerializer( QName name,
        boolean encodeType, boolean isNullable, String encodingStyle )
    {
        super( name, encodeType, isNullable, encodingStyle );
    }

    public void initialize( InternalTypeMappingRegistry typeRegistry )
        throws Exception
    {
        // The lookup keys are the SOAP encoding namespace, java.lang.String and the schema string
        // type.
        ns2_myns2_string__java_lang_String_String_Serializer =
            ( CombinedSerializer ) typeRegistry.getSerializer( 
                "http://schemas.xmlsoap.org/soap/encoding/",
                ( ( stringClass == null )
                ? ( stringClass = classForName( "java.lang.String" ) )
                : stringClass ), ns2_string_TYPE_QNAME );
    }

    /**
     * Reads the optional String_1 element; returns the struct, or the pending
     * deserialization state if the member cannot be set yet.
     */
    public Object doDeserialize( SOAPDeserializationState state,
        XMLReader xmlReader, SOAPDeserializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_RequestStruct instance = 
            new QueryWS_findAllResults_RequestStruct(  );
        QName elementName = null;
        Object value = null;
        QueryWS_findAllResults_RequestStruct_SOAPBuilder soapBuilder = null;
        boolean simpleInstance = true;

        // Moves into the struct's content; for an empty struct the reader already stands on the
        // closing tag, so no member is read.
        xmlReader.nextElementContent(  );
        elementName = xmlReader.getName(  );

        if ( xmlReader.getState(  ) == XMLReader.START ) {
            // A first child with any other name is not read, so the reader still stands on it
            // rather than on the closing tag when the END state is verified.
            if ( elementName.equals( ns1_String_1_QNAME ) ) {
                value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize( 
                        ns1_String_1_QNAME, xmlReader, context );

                // A pending state means the string is not available yet. The builder is created on
                // first need and registered with the struct at index 0, and the state is returned
                // so that the member is set later.
                if ( value instanceof SOAPDeserializationState ) {
                    if ( soapBuilder == null ) {
                        soapBuilder = 
                            new QueryWS_findAllResults_RequestStruct_SOAPBuilder(  );
                    }

                    state =
                        registerWithMemberState( instance, state, value,
                            mySTRING_1_INDEX, soapBuilder );
                    simpleInstance = false;
                }
                else {
                    instance.setString_1( ( String ) value );
                }

                // Advances past the child so the reader can reach the struct's closing tag.
                xmlReader.nextElementContent(  );
            }
        }

        XMLReaderUtil.verifyReaderState( xmlReader, XMLReader.END );

        // Example: a struct containing String_1 with the text abc returns a struct holding abc,
        // and a struct with no children returns one whose String_1 is null.
        return simpleInstance ? ( ( Object ) ( instance ) ) : ( ( Object ) ( state ) );
    }

    /**
     * No attributes are written for this type.
     */
    public void doSerializeAttributes( Object obj, XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_RequestStruct instance = ( QueryWS_findAllResults_RequestStruct ) obj;
    }

    public void doSerializeInstance( Object obj, XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_RequestStruct instance = ( QueryWS_findAllResults_RequestStruct ) obj;
        // String_1 is passed on even when it is null; how null is written is left to the string
        // serializer.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize( instance
            .getString_1(  ), ns1_String_1_QNAME, null, writer, context );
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
            throw new NoClassDefFoundError( e.getMessage(  ) );
        }
    }
}
