/*
 * Reads and writes the empty QueryWS unset response. Deserializing expects nothing between the
 * start and end elements and returns a new QueryWS_unset_ResponseStruct, while serializing writes
 * neither attributes nor content. No member serializers are needed, so initialize does nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class QueryWS_unset_ResponseStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    //
    // Creation
    //

    public QueryWS_unset_ResponseStruct_SOAPSerializer(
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
	QueryWS_unset_ResponseStruct instance = new QueryWS_unset_ResponseStruct();

        //
        // The caller has consumed the start element;
        // the struct has no members, so advance to the end element.
        //

        boolean instanceReturned = true;

        // Any child element or other content leaves the reader off the end element, and the check
        // below throws.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState( reader, XMLReader.END );

        // instanceReturned never changes here, so the new instance is what gets returned.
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
	// Only the cast is done; an object of another type fails with ClassCastException.
	QueryWS_unset_ResponseStruct instance_ =
            (QueryWS_unset_ResponseStruct) instance;
    }

    public void doSerializeInstance(
            Object instance, 
            XMLWriter writer, 
            SOAPSerializationContext context 
            )
        throws Exception
    {
	// Nothing is written inside the element, since the struct has no members.
	QueryWS_unset_ResponseStruct instance_ =
            (QueryWS_unset_ResponseStruct) instance;

    }

    /**
     * Empty override, so this serializer does not check the element's name.
     */
    protected void verifyName( XMLReader reader, QName name ) throws Exception
    {
    }
}
