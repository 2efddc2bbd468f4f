/*
 * Converts the request struct to and from SOAP-encoded XML with one optional child, String_1, in
 * no namespace. initialize must run before either direction, since it looks up the string
 * serializer that both paths use. Deserializing builds an empty struct and fills String_1 right
 * away. If the value is a reference that is not yet resolved, it instead registers a
 * QueryWS_findAllParameters_RequestStruct_SOAPBuilder to set String_1 later and returns the
 * pending state rather than the struct. Serializing writes String_1 as the only content.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_findAllParameters_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName ns1_String_1_QNAME;
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME;

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public QueryWS_findAllParameters_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    private static final int mySTRING_1_INDEX = 0;

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception {

        QueryWS_findAllParameters_RequestStruct instance = new QueryWS_findAllParameters_RequestStruct();
        QueryWS_findAllParameters_RequestStruct_SOAPBuilder soapBuilder =
            null;

        boolean isComplete = true;
        reader.nextElementContent();
        QName fname = reader.getName();
        // The member is optional. If the first child is missing or named differently, String_1
        // stays null and the check below requires the end tag, so an unknown child fails there.
        if (reader.getState() == XMLReader.START && fname.equals(ns1_String_1_QNAME)) {
            Object obj = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // For example, a String_1 that points at a multi-ref value defined later in the
            // message comes back as a state. The builder then sets it at slot 0 when that value
            // resolves.
            if (obj instanceof SOAPDeserializationState) {
                if (soapBuilder == null)
                    soapBuilder = new QueryWS_findAllParameters_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, obj, mySTRING_1_INDEX, soapBuilder);
                isComplete = false;
            }
            else {
                instance.setString_1(((java.lang.String)obj));
            }
            // Steps past the member so that the reader sits on the struct's end tag.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete)
            return state;
        else
            return instance;
        }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findAllParameters_RequestStruct instance1 = (QueryWS_findAllParameters_RequestStruct)instance;            
        }
            
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_findAllParameters_RequestStruct instance1 = (QueryWS_findAllParameters_RequestStruct)instance;
        // The value is read straight from the getter and passed on as is, including null.
        String String_1___tmp = instance1.getString_1();
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(String_1___tmp, ns1_String_1_QNAME, null, writer, context);
        }
                                                            
    static {
        // The namespace URI is empty, so the element is written and matched unqualified.
        ns1_String_1_QNAME = new QName("", "String_1");
        ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }
}
