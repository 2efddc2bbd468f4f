/*
 * Converts a response wrapper whose only member is a string array to and from a SOAP-encoded
 * element named result. initialize must run first, because doDeserialize and doSerializeInstance
 * both hand the member to the array serializer it fetches. If the array cannot be completed during
 * reading, the member is registered with a QueryWS_affectedBy_ResponseStruct_SOAPBuilder under
 * index 0. In that case the pending state is returned instead of the object.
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

public class QueryWS_affectedBy_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private final static javax.xml.namespace.QName ns3_ArrayOfstring_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
    private final static int myRESULT_INDEX = 0;

    public QueryWS_affectedBy_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String[] class is loaded once by its JVM binary name and cached in stringArrayClass.
        // The registry is then asked for the SOAP encoding serializer that maps String[] to the
        // ArrayOfstring schema type.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass), ns3_ArrayOfstring_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_affectedBy_ResponseStruct instance = new QueryWS_affectedBy_ResponseStruct();
        QueryWS_affectedBy_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
        // Moves from the wrapper's start tag to its first child. If the wrapper is empty, the
        // reader lands on END, the START branch is skipped and result stays null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(ns1_result_QNAME)) {
                java.lang.Object value = ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_result_QNAME, reader, context);
                // A SOAPDeserializationState means the array is not complete yet. The member is
                // therefore registered for later filling, and the state, not the instance, is
                // returned.
                if (value instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_affectedBy_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value, myRESULT_INDEX, builder);
                    isComplete = false;
                }
                else {
                    instance.setResult((java.lang.String[])value);
                }
                // Steps past the result element so that the END check below sees the wrapper's
                // closing tag.
                reader.nextElementContent();
            }
            
            else {
                // Any other first child is rejected, and the error reports both the expected and
                // the actual names.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_result_QNAME, elementName });
            }
        }
        // Only one child is allowed: a second element after result leaves the reader at START, and
        // this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object)instance : state);
    }

    /**
     * The empty body accepts whatever name it is given.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
        
    }

    public void doSerializeAttributes(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affectedBy_ResponseStruct instance = (QueryWS_affectedBy_ResponseStruct)__obj;
        
    }

    public void doSerializeInstance(Object __obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_affectedBy_ResponseStruct instance = (QueryWS_affectedBy_ResponseStruct)__obj;
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    static Class stringArrayClass;
    static Class classForName(String className) {
        // A missing class is rethrown as NoClassDefFoundError, so initialize callers never see a
        // ClassNotFoundException.
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
}
