/*
 * Converts a putData response struct holding one string, result, to and from SOAP-encoded XML.
 * initialize fetches the string serializer that both directions rely on, so it must run first.
 * doDeserialize accepts at most one child element and demands that it be named result. If the
 * value cannot be produced yet, it registers the member with a response builder and returns the
 * pending state instead of the struct.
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

public class QueryWS_data_children_putData_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable  {
    /**
     * Unqualified element name; a namespaced result element fails the name check in doDeserialize.
     */
    private final static QName resultQName = new QName("", "result");
    private final static QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static int resultIndex = 0;

    public QueryWS_data_children_putData_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        
super(type, encodeType, isNullable, encodingStyle);
        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
// Caches the String class in the static stringClass on the first call, then asks the registry for
// the SOAP encoding xsd:string serializer.
stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass==null)?(stringClass = lookupClass("java.lang.String")):stringClass, stringTypeQName);
        
    }

    static Class stringClass;

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_ResponseStruct instance = new QueryWS_data_children_putData_ResponseStruct();
        Object tmp;
        QueryWS_data_children_putData_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
// With no child element the reader is already on END, so the block below is skipped and result
// stays null.
reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
    // Unlike the request serializers, a wrong name is an error and is not skipped. For example, a
    // child named foo throws a DeserializationException carrying both the expected and the actual
    // name.
    if (!elementName.equals(resultQName)) throw new DeserializationException("soap.unexpectedElementName", new Object[] {resultQName, elementName});
    tmp = stringSerializer.deserialize(resultQName, reader, context);
    // A pending value goes to a new response builder under index 0, and the method then returns
    // the state instead of the struct.
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putData_ResponseStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, resultIndex, builder);
        isComplete = false;
    } else {
        instance.setResult((String) tmp);
    }
    // Moves past result, so that a second child element is caught by the END check below.
    reader.nextElementContent();
}
        
// Any element after result, or a second result, leaves the reader off END, and this check throws.
XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
        
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_ResponseStruct instance = (QueryWS_data_children_putData_ResponseStruct)obj;
        
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_ResponseStruct instance = (QueryWS_data_children_putData_ResponseStruct)obj;
        
stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
        
    }

    /**
     * Overrides the base hook with an empty body, so any name passed in is accepted without a
     * check or exception.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    /**
     * Turns a missing class into a NoClassDefFoundError.
     */
    static Class lookupClass(String className) {
        try{
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
