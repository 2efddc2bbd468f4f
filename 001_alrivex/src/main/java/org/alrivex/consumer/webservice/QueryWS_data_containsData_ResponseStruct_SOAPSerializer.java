/*
 * Converts a QueryWS_data_containsData_ResponseStruct to and from SOAP-encoded XML holding one
 * boolean child element named result. initialize must run first to fetch the boolean serializer
 * that both directions rely on. Deserialization sets the value directly on a new instance and
 * never defers it, so it always returns the instance. The outer element's name is not checked.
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

public class QueryWS_data_containsData_ResponseStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    private static final QName ns1_result_QNAME =
    	    new QName("", "result");
    private static final QName ns2_boolean_TYPE_QNAME =
    	    SchemaConstants.QNAME_TYPE_BOOLEAN;

    /**
     * Null until initialize looks it up for boolean and the XML Schema boolean type.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    private static final int myRESULT_INDEX = 0;

    public QueryWS_data_containsData_ResponseStruct_SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception
    {
        ns2_myns2__boolean__boolean_Boolean_Serializer
                = (CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
    }

    /**
     * The result element is optional: with no child, the reader is already at the end tag and the
     * instance is returned as constructed. Any other child element, for example count, throws a
     * DeserializationException that names result as expected and count as found.
     */
    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        boolean simpleValue = true;
        org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct instance =
                new org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct();
        QName elementName;

        reader.nextElementContent();

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {

			    // The boolean serializer hands back a Boolean object, which is unwrapped into the
			    // primitive setter argument.
			    instance.setResult(((Boolean) ns2_myns2__boolean__boolean_Boolean_Serializer
					    .deserialize(ns1_result_QNAME, reader, context))
					    .booleanValue());
                reader.nextElementContent();
	    	} else {
	    		throw new DeserializationException("soap.unexpectedElementName", new Object[] {
	    			ns1_result_QNAME, elementName 
	    		});
	    	}
        }
        
        // A second child after result leaves the reader away from the end tag, so this check
        // throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (simpleValue) ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct instance =
           (org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct instance =
           (org.alrivex.consumer.webservice.QueryWS_data_containsData_ResponseStruct)obj;
        // Wraps the primitive result in a Boolean because the serializer takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
            new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
    }
    
    // The outer element name is not checked.
    protected void verifyName(XMLReader reader, QName expectedName) 
        throws Exception
    {
    }

}
