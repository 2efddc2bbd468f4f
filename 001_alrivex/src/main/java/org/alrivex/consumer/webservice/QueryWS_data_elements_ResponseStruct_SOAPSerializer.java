/*
 * Converts a response struct holding one string array, result, to and from SOAP-encoded XML. The
 * array itself is delegated to the registry's serializer for the ArrayOfstring type, which
 * initialize must fetch before any other call. Reading accepts no child or a single result
 * element, and rejects any other child with an unexpected-element error. A deferred array is
 * handed to a builder, and the pending state is returned instead of the struct.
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

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elements_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    
    
    private static final QName RESULT_QNAME =
            new QName("",
            "result");
    
    /**
     * Schema type of the array, in the service's own type namespace; the registry must hold a
     * serializer registered under this name and String[].
     */
    private static final QName ARRAY_OF_STRING_TYPE_QNAME =
            new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");
    
    private CombinedSerializer arrayOfStringSerializer;
    
    private static final int RESULT_INDEX = 0;
    
    /**
     * Cache of the String[] class, shared by all instances and filled on the first initialize.
     */
    static Class stringArrayClass;
    
    /**
     * Rethrows ClassNotFoundException as a NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        
        
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    public QueryWS_data_elements_ResponseStruct_SOAPSerializer(
            QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // "[Ljava.lang.String;" is the JVM binary name that Class.forName accepts for String[].
        arrayOfStringSerializer = (CombinedSerializer) registry.
                getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                stringArrayClass == null
                ? (stringArrayClass = loadClass("[Ljava.lang.String;"))
                : stringArrayClass, ARRAY_OF_STRING_TYPE_QNAME);
    }
    
    
    public Object doDeserialize(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        QueryWS_data_elements_ResponseStruct instance =
                new QueryWS_data_elements_ResponseStruct();
        
        Object member = null;
        QName elementName = null;
        QueryWS_data_elements_ResponseStruct_SOAPBuilder builder = null;
        boolean noMembers = true;
        
        // Lands on the first child, or on the end tag when the struct is empty.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // An empty struct skips this block and leaves result null.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = arrayOfStringSerializer.
                        deserialize(RESULT_QNAME, reader, context);
                        
                        
                // A state means the array is not complete yet, for example an array referenced
                // from elsewhere in the message. Once it is complete, the builder calls setResult
                // through setMember(0, array).
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_data_elements_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                    noMembers = false;
                } else {
                    instance.setResult((String[]) member);
                }
                // Moves past the result element; a second child would fail the end check below.
                reader.nextElementContent();
            } else {
                // The error arguments are the expected and the found element names.
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] {
                            RESULT_QNAME, elementName });
                            
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Returns the struct only if result was set directly.
        return (noMembers ? instance : state);
    }
    
    
    /**
     * No attributes to write; the method only casts.
     */
    public void doSerializeAttributes(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elements_ResponseStruct sourceValue =
                (QueryWS_data_elements_ResponseStruct) instance;
        
    }
    
    
    public void doSerializeInstance(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elements_ResponseStruct sourceValue =
                (QueryWS_data_elements_ResponseStruct) instance;
                
                // The array serializer writes the whole array as one result element.
                arrayOfStringSerializer.
                        serialize(sourceValue.getResult(), RESULT_QNAME, null, writer, context);
                
                
    }
    
    
    /**
     * Empty override, so the enclosing element's name is not checked here.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
            throws Exception {
    }
}
