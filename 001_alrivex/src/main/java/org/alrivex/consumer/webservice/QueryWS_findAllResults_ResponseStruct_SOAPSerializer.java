/*
 * Reads and writes QueryWS_findAllResults_ResponseStruct as an element whose only child, result,
 * carries a string array. The array's content is handled by an array serializer from the type
 * registry, which initialize must fetch before either direction is used. On input, a missing child
 * gives a struct with a null result, and a child with any other name throws
 * DeserializationException. A pending array value registers the struct and a
 * QueryWS_findAllResults_ResponseStruct_SOAPBuilder with the state, which is then returned. On
 * output, the array is always handed to the array serializer under the result name.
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

import javax.xml.namespace.QName;

public class QueryWS_findAllResults_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    /**
     * Child element name with an empty namespace, used for both the input check and output.
     */
    private static final QName ns1_result_QNAME = new QName( "", "result" );

    /**
     * Array type name in the service's type namespace; together with the String[] class it selects
     * the array serializer.
     */
    private static final QName ns3_ArrayOfstring_TYPE_QNAME =
        new QName( "org.alrivex.consumer.webservice.type", "ArrayOfstring" );

    private CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;

    private static final int myRESULT_INDEX = 0;

    /**
     * Static cache of the String[] class, loaded by its JVM binary name because Class.forName
     * needs that form for arrays.
     */
    static Class stringArrayClass;

    public QueryWS_findAllResults_ResponseStruct_SOAPSerializer( QName name,
        boolean encodeType, boolean isNullable, String encodingStyle )
    {
        super( name, encodeType, isNullable, encodingStyle );
    }

    public void initialize( InternalTypeMappingRegistry typeRegistry )
        throws Exception
    {
        // The lookup keys are the SOAP encoding namespace, the String[] class and the array type
        // name.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 =
            ( CombinedSerializer ) typeRegistry.getSerializer( 
                "http://schemas.xmlsoap.org/soap/encoding/",
                ( ( stringArrayClass == null )
                ? ( stringArrayClass = 
                            classForName( "[Ljava.lang.String;" ) )
                : stringArrayClass ), ns3_ArrayOfstring_TYPE_QNAME );
    }

    /**
     * Reads the result element; any other element name is rejected. Returns
     * the struct, or the pending deserialization state if the member cannot
     * be set yet.
     */
    public Object doDeserialize( SOAPDeserializationState state,
        XMLReader xmlReader, SOAPDeserializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_ResponseStruct instance = 
            new QueryWS_findAllResults_ResponseStruct(  );
        QName elementName = null;
        Object value = null;
        QueryWS_findAllResults_ResponseStruct_SOAPBuilder soapBuilder = null;
        boolean simpleInstance = true;

        // Moves into the struct's content; an empty struct leaves the reader on its closing tag
        // and skips the member.
        xmlReader.nextElementContent(  );
        elementName = xmlReader.getName(  );

        if ( xmlReader.getState(  ) == XMLReader.START ) {
            // Example: a first child named results instead of result throws, with the expected and
            // the found names as message arguments.
            if ( !elementName.equals( ns1_result_QNAME ) ) {
                throw new DeserializationException( "soap.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, elementName } );
            }

            value = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize( 
                    ns1_result_QNAME, xmlReader, context );

            // A pending state means the array is not complete yet. The builder is created and
            // registered with the struct at index 0, and the state is returned so the member is
            // set later.
            if ( value instanceof SOAPDeserializationState ) {
                if ( soapBuilder == null ) {
                    soapBuilder = 
                        new QueryWS_findAllResults_ResponseStruct_SOAPBuilder(  );
                }

                state =
                    registerWithMemberState( instance, state, value,
                        myRESULT_INDEX, soapBuilder );
                simpleInstance = false;
            }
            else {
                instance.setResult( ( String[] ) value );
            }

            // Steps past the result element so the struct's closing tag can be verified.
            xmlReader.nextElementContent(  );
        }

        XMLReaderUtil.verifyReaderState( xmlReader, XMLReader.END );

        return simpleInstance ? ( ( Object ) ( instance ) ) : ( ( Object ) ( state ) );
    }

    /**
     * No attributes are written for this type.
     */
    public void doSerializeAttributes( Object obj, XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_ResponseStruct instance = ( QueryWS_findAllResults_ResponseStruct ) obj;
    }

    public void doSerializeInstance( Object obj, XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        QueryWS_findAllResults_ResponseStruct instance = ( QueryWS_findAllResults_ResponseStruct ) obj;
        // The array is passed on even when it is null; how null is written is left to the array
        // serializer.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize( 
            instance.getResult(  ), ns1_result_QNAME, null, writer, context );
    }

    /**
     * Overrides the inherited name check with an empty body, so no name check of the outer element
     * is made here.
     */
    protected void verifyName( XMLReader xmlReader, QName name )
        throws Exception
    {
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
