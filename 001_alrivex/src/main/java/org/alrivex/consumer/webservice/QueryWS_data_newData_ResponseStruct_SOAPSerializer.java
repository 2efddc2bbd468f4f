/*
 * Converts QueryWS_data_newData_ResponseStruct objects with a single string member, result, to and
 * from SOAP-encoded XML. initialize must run first to obtain the string serializer from the
 * registry. doDeserialize reads at most one child named result; if its value is not yet available,
 * it registers the member with a QueryWS_data_newData_ResponseStruct_SOAPBuilder and returns the
 * pending state, otherwise it returns the filled object. doSerializeInstance writes the same
 * element.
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

public class QueryWS_data_newData_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName resultQName = new QName("", "result");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize; null before that, so serialization would fail.
     */
    private CombinedSerializer stringSerializer;    
    private static final int RESULT_INDEX = 0;
    /**
     * Lazily filled with the String class by initialize.
     */
    static Class class$java$lang$String; //  java.lang.String

    public QueryWS_data_newData_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the SOAP-encoding serializer for java.lang.String mapped to xsd:string.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, stringTypeQName);
    }


    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_newData_ResponseStruct instance = new QueryWS_data_newData_ResponseStruct();
        SOAPDeserializationState firstState = state;
        Object member = null;
        QueryWS_data_newData_ResponseStruct_SOAPBuilder memberState_result_Builder = null;
        boolean memberState_result_Success = true;
        // Moves to the first child, or to the closing tag when the struct is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Unlike the request serializers, a wrong child name is an error here, reporting both
            // expected and actual names.
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            member = stringSerializer.deserialize(resultQName, reader, context);
            // A deserialization state means the string is pending; the builder will set it at
            // RESULT_INDEX once it is resolved.
            if(member instanceof SOAPDeserializationState) {
                if(memberState_result_Builder == null) {
                    memberState_result_Builder = new QueryWS_data_newData_ResponseStruct_SOAPBuilder();
                }
                memberState_result_Success = false;
                state = registerWithMemberState(instance, state, member, RESULT_INDEX, memberState_result_Builder);                
            } else {
                instance.setResult((String)member);
            }
            reader.nextElementContent();
        }
        // Only the closing tag may follow; for example, a result followed by another element fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // firstState stays equal to state unless registerWithMemberState replaced it.
        if (firstState == state
            && memberState_result_Success) {
            return instance;
        } else {
            return state;
        }

    }

    /**
     * Empty override, so it performs no name check.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // Writes no attributes; only the cast happens.
        QueryWS_data_newData_ResponseStruct instance = (QueryWS_data_newData_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_newData_ResponseStruct instance = (QueryWS_data_newData_ResponseStruct)obj;
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }

    /**
     * Loads a class by name; a missing class becomes NoClassDefFoundError.
     */
    static Class class$(String string)
    {
        try
        {
            return Class.forName(string);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
