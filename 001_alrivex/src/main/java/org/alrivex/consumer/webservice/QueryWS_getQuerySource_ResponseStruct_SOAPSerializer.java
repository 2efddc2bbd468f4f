/*
 * Converts a getQuerySource response struct, which holds one string member named result, to and
 * from SOAP-encoded XML. initialize must run first: it fetches the string serializer from the
 * registry, and both doDeserialize and doSerializeInstance call through that field, which stays
 * null until then. On reading, doDeserialize returns either a filled struct or a deserialization
 * state. The state is returned when the string serializer hands back a SOAPDeserializationState
 * instead of a value, and QueryWS_getQuerySource_ResponseStruct_SOAPBuilder later completes the
 * struct from it.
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

public class QueryWS_getQuerySource_ResponseStruct_SOAPSerializer 
    extends ObjectSerializerBase
    implements Initializable
{
    //-------------------------------------------------------------------
    // Private data members
    //-------------------------------------------------------------------
    private final static QName ns1_result_QNAME = new QName("", "result");
    private final static QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set once per serializer in initialize. Before that it is null, so any serialization or
     * deserialization call fails with a NullPointerException.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    /**
     * Member index passed to registerWithMemberState, so the builder knows which field a pending
     * value belongs to.
     */
    private final static int myRESULT_INDEX = 0;
    
    /**
     * Class cache shared by all instances: the first initialize call loads it through
     * classForName, and later calls reuse it.
     */
    static Class stringClass;
    
    //-------------------------------------------------------------------
    // Ctor
    //-------------------------------------------------------------------
    public QueryWS_getQuerySource_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    //-------------------------------------------------------------------
    // Initializable implementation
    //-------------------------------------------------------------------
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
        // Initialize member serializers
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass),
            ns2_string_TYPE_QNAME);
        
    }
    
    //-------------------------------------------------------------------
    // Deserialization has following steps:
    // 1) Create a new instance of instanceType
    // 2) Process xml type attributes -> none
    // 3) Process xml attributes -> none since types
    // 4) Deserialize members from xml
    //
    // Deserialization is required to advance reader to next element
    // each step of the way.
    //-------------------------------------------------------------------
    public Object doDeserialize(
        SOAPDeserializationState state, 
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        // Instantiate class representing this type 
        QueryWS_getQuerySource_ResponseStruct instance = new QueryWS_getQuerySource_ResponseStruct();
        
        // Deserialize from xml
        Object tempInstance = null;
        QueryWS_getQuerySource_ResponseStruct_SOAPBuilder objectBuilder = null;
        int memberIndex = -1;
        // Stays true unless the member comes back as a SOAPDeserializationState, and decides
        // whether the struct or the state is returned.
        boolean deserializedInline = true;

        // Element content
        reader.nextElementContent();
        
        // Verify reader state
        QName elementName = reader.getName();
        // If the first child is not a start tag, for example when the struct element closes
        // straight away, the result member is left null and the method goes on to the END check.
        if (reader.getState() == XMLReader.START) {
            memberIndex = myRESULT_INDEX;
            // A child element that is present must be named result with no namespace. Any other
            // name raises soap.unexpectedElementName with the expected and actual names.
            if (!elementName.equals(ns1_result_QNAME)) {
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {ns1_result_QNAME, 
                                  elementName});
            }
            tempInstance = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_result_QNAME, reader, context);
            // A SOAPDeserializationState means the value is not yet complete, so the struct is
            // registered under member index 0 and the builder sets the field later.
            if (tempInstance instanceof SOAPDeserializationState) {
                if (objectBuilder == null) {
                    // The builder is created only when a member is pending; a fully inline read
                    // never allocates one.
                    objectBuilder = new QueryWS_getQuerySource_ResponseStruct_SOAPBuilder();
                }
                state = super.registerWithMemberState(instance, state, 
                    tempInstance, memberIndex, objectBuilder);
                deserializedInline = false;
            } else {
                // The value is available now, so it is stored directly; a value that is not a
                // String fails this cast with a ClassCastException.
                instance.setResult((java.lang.String)(tempInstance));
            }
            // Advance to next start element or end element of type
            reader.nextElementContent();
        }
        
        // Verify deserialization ended at the right place
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished struct, or the state that will produce it once the pending
        // member resolves.
        return deserializedInline ? (Object)instance : (Object)state;
    }
    
    //-------------------------------------------------------------------
    // Serialization
    //-------------------------------------------------------------------
    public void doSerializeAttributes(
        Object instance, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_getQuerySource_ResponseStruct instance_ = 
            (QueryWS_getQuerySource_ResponseStruct) instance;
    }
    
    public void doSerializeInstance(
        Object instance, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_getQuerySource_ResponseStruct instance_ = 
            (QueryWS_getQuerySource_ResponseStruct) instance;
        // Writes the result member as a child element named result, with no namespace, through the
        // registry's string serializer; a null result is passed on as is.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance_.getResult(), ns1_result_QNAME, null, 
            writer, context);
    }
    
    /**
     * Empty body: no check is made here on the reader's current name.
     */
    protected void verifyName(XMLReader reader,
                              QName name)
        throws Exception {
    }

    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError that carries the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
