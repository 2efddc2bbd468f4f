/*
 * Maps the affects response wrapper, whose only member is a string array, to and from a
 * SOAP-encoded element named result. The array serializer fetched in initialize handles the member
 * in both doDeserialize and doSerializeInstance, so initialize must come first. A result that
 * cannot be completed yet is registered with a QueryWS_affects_ResponseStruct_SOAPBuilder under
 * index 0. The method then returns the pending state instead of the object.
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

public class QueryWS_affects_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private final static javax.xml.namespace.QName ns3_ArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
    private final static int myRESULT_INDEX = 0;

    public QueryWS_affects_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry is asked for the SOAP encoding serializer between the ArrayOfstring schema
        // type and String[]. The String[] class is loaded once by its binary name and cached.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass), ns3_ArrayOfstring_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_affects_ResponseStruct instance = new QueryWS_affects_ResponseStruct();
        QueryWS_affects_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
        // Moves from the wrapper's start tag to its first child. An empty wrapper reaches END
        // directly and returns an instance whose result is null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(ns1_result_QNAME)) {
                java.lang.Object value = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_result_QNAME, reader, context);
                if (value instanceof SOAPDeserializationState) {
                    // The builder is made only when a pending value actually needs it.
                    if (builder == null) {
                        builder = new QueryWS_affects_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value, myRESULT_INDEX, builder);
                    isComplete = false;
                }
                else {
                    instance.setResult((java.lang.String[])value);
                }
                // Steps past the result element, so the reader should now sit on the wrapper's
                // closing tag.
                reader.nextElementContent();
            }
            
            else {
                // The first child must be named result; otherwise the error names both the
                // expected and the found element.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
            }
        }
        // A second child after result fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object)instance : state);
    }

    /**
     * Does nothing with the reader or the name it is given.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
        
    }

    public void doSerializeAttributes(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affects_ResponseStruct instance = (QueryWS_affects_ResponseStruct)__obj;
        
    }

    public void doSerializeInstance(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affects_ResponseStruct instance = (QueryWS_affects_ResponseStruct)__obj;
        // Writes the one child that the deserializer accepts. Attributes add nothing, since
        // doSerializeAttributes only casts.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class stringArrayClass;
    static Class classForName(String className) {
        // A ClassNotFoundException becomes a NoClassDefFoundError, so the failure is unchecked.
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
