/*
 * Converts QueryWS_data_newData_ResponseStruct1 objects, holding one string named result, to and
 * from SOAP-encoded XML. initialize must run before use to fetch the string serializer;
 * doDeserialize reads an optional result element and doSerializeInstance writes it. A result value
 * that is not yet available is passed to a QueryWS_data_newData_ResponseStruct1_SOAPBuilder, and
 * the pending state is returned instead of the object.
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

public class QueryWS_data_newData_ResponseStruct1_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{

    private static final javax.xml.namespace.QName resultQName = new QName("", "result");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; serialize and deserialize depend on it.
     */
    private CombinedSerializer stringSerializer;
    private static final int result1_INDEX = 0;
    /**
     * Holds the String class after its first lookup.
     */
    static Class class$java$lang$String; /*  java.lang.String */

    public QueryWS_data_newData_ResponseStruct1_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Fetches the serializer for java.lang.String and xsd:string in the SOAP encoding
        // namespace.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        QueryWS_data_newData_ResponseStruct1 instance = new QueryWS_data_newData_ResponseStruct1();
        Object firstState = state;
        Object member = null;
        QueryWS_data_newData_ResponseStruct1_SOAPBuilder builder = null;
        boolean memberSuccess = true;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // The result element is optional: if the reader is already at the closing tag, the
        // instance is returned with result left null.
        if(reader.getState() == 1)
        {
            // Any child other than result is rejected, and the exception carries both the expected
            // and the found name.
            if(!elementName.equals(resultQName))
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {
                    resultQName, elementName
                });
            member = stringSerializer.deserialize(resultQName, reader, context);
            // A state object means the value is not ready; index 0 tells the builder to store it
            // with setResult later, and memberSuccess set to false forces the state to be
            // returned.
            if(member instanceof SOAPDeserializationState)
            {
                if(builder == null)
                    builder = new QueryWS_data_newData_ResponseStruct1_SOAPBuilder();
                memberSuccess = false;
                state = registerWithMemberState(instance, state, member, 0, builder);
            } else
            {
                instance.setResult((String)member);
            }
            reader.nextElementContent();
        }
        // After at most one child, the reader must stand on the closing tag (state 2); a second
        // child fails this check.
        XMLReaderUtil.verifyReaderState(reader, 2);
        if(firstState == state && memberSuccess)
            return instance;
        else
            return state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_newData_ResponseStruct1 instance = (QueryWS_data_newData_ResponseStruct1)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryWS_data_newData_ResponseStruct1 instance = (QueryWS_data_newData_ResponseStruct1)obj;
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }

    /**
     * Empty override: calling it checks nothing.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName expectedName)
        throws Exception
    {
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
