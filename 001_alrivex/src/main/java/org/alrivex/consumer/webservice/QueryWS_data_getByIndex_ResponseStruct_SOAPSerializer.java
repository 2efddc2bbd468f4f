/*
 * Converts a QueryWS_data_getByIndex_ResponseStruct to and from SOAP-encoded XML holding one
 * string element named result. initialize has to run before use, because it resolves the string
 * serializer that both directions call. On reading, a result value that is still deferred is
 * handed to a QueryWS_data_getByIndex_ResponseStruct_SOAPBuilder under index 0, and the
 * deserialization state is returned in place of the struct; otherwise the string is set directly.
 * Writing emits the single result element and no attributes.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class QueryWS_data_getByIndex_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final int myRESULT_INDEX = 0;

    /**
     * Static cache for the String class, loaded by name on the first initialize and reused by
     * every instance.
     */
    static Class stringClass;

    public QueryWS_data_getByIndex_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_data_getByIndex_ResponseStruct instance = new QueryWS_data_getByIndex_ResponseStruct();
        Object member = null;
        QueryWS_data_getByIndex_ResponseStruct_SOAPBuilder memberStateBuilder = null;
        boolean instanceComplete = true;
        // Moves from the struct's start tag to the result element, or to the end tag if the struct
        // is empty.
        reader.nextElementContent();
        // Deserialize the value of the result
        javax.xml.namespace.QName elementName = reader.getName();
        // An empty struct is accepted and leaves result unset, but a child with any other name
        // throws, unlike the request serializer, which skips names it does not expect.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_result_QNAME)) {
                // the message does not match the expected result element
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_result_QNAME, elementName});
            }
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
            // Deferred state means the string is not available yet, so the builder later sets it
            // through setMember(0, value) and instanceComplete becomes false.
            if (member instanceof SOAPDeserializationState) {
                if (memberStateBuilder == null) {
                    memberStateBuilder = new QueryWS_data_getByIndex_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX , memberStateBuilder);
                instanceComplete = false;
            } else {
                instance.setResult((java.lang.String) member);
            }
            // Advance past result so the end-tag check below sees the struct's closing tag.
            reader.nextElementContent();
        }

        // A second child element after result fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instanceComplete ? instance : state;
    }

    public void doSerializeAttributes(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_getByIndex_ResponseStruct instance_ = (QueryWS_data_getByIndex_ResponseStruct) instance;
    }

    public void doSerializeInstance(java.lang.Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_getByIndex_ResponseStruct instance_ = (QueryWS_data_getByIndex_ResponseStruct) instance;

        // Serialize result
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance_.getResult(), ns1_result_QNAME, null, writer, context);

    }

    /**
     * Empty, so this serializer makes no check of the struct element's name.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName name) throws Exception {
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so initialize needs no
     * catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
