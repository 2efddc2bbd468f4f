/*
 * Converts a response struct holding one string, result, to and from SOAP-encoded XML. initialize
 * fetches the string serializer that both directions rely on, so it has to run before any other
 * call. Reading accepts either no child or a single result element, and rejects any other child
 * with an error naming the expected and the found element. When the string value is deferred, the
 * struct is registered with a builder and the pending state is returned instead of the struct.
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

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elementsType_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    
    
    /**
     * Has no namespace, so a namespaced result element counts as unexpected.
     */
    private static final QName RESULT_QNAME =
            new QName("",
            "result");
    
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    private CombinedSerializer stringSerializer;
    
    private static final int RESULT_INDEX = 0;
    
    /**
     * Shared, lazily filled cache of the String class.
     */
    static Class stringClass;
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so callers need no catch block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        
        
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    public QueryWS_data_elementsType_ResponseStruct_SOAPSerializer(
            QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // The String class is loaded on first use and reused on later calls.
        stringSerializer = (CombinedSerializer) registry.
                getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                stringClass == null
                ? (stringClass = loadClass("java.lang.String"))
                : stringClass, STRING_TYPE_QNAME);
    }
    
    
    public Object doDeserialize(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        QueryWS_data_elementsType_ResponseStruct instance =
                new QueryWS_data_elementsType_ResponseStruct();
        
        Object member = null;
        QName elementName = null;
        QueryWS_data_elementsType_ResponseStruct_SOAPBuilder builder = null;
        boolean noMembers = true;
        
        // Lands on the first child, or on the end tag when the struct is empty.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // When the struct is empty, the reader sits on the end tag, this block is skipped, and
        // result stays null.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
                
                
                // A state instead of a String means the value is held elsewhere in the message;
                // the builder sets result once that value is read.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new QueryWS_data_elementsType_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                    noMembers = false;
                } else {
                    instance.setResult((String) member);
                }
                // Moves past the result element; a second child would then fail the end check
                // below.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[] {
                            RESULT_QNAME, elementName });
                            
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Returns the struct only when result was set directly.
        return (noMembers ? instance : state);
    }
    
    
    /**
     * There are no attributes to write; the method only casts.
     */
    public void doSerializeAttributes(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elementsType_ResponseStruct sourceValue =
                (QueryWS_data_elementsType_ResponseStruct) instance;
        
    }
    
    
    public void doSerializeInstance(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elementsType_ResponseStruct sourceValue =
                (QueryWS_data_elementsType_ResponseStruct) instance;
                
                // A null type name leaves type encoding to the string serializer.
                stringSerializer.
                        serialize(sourceValue.getResult(), RESULT_QNAME, null, writer, context);
                
    }
    
    
    /**
     * Empty override, so no check of the enclosing element's name is made here and the struct is
     * read under whatever name it has.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
            throws Exception {
    }
}
