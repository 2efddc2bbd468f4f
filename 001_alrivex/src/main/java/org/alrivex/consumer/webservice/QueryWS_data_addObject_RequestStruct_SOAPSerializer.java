/*
 * Converts a QueryWS_data_addObject_RequestStruct to and from a SOAP-encoded element with three
 * string children, String_1, String_2 and String_3, in that order. initialize must run before use,
 * because it fetches the string serializer that every member goes through. doDeserialize fills a
 * new instance member by member. When a member's value is still pending, it hands that value to a
 * lazily created QueryWS_data_addObject_RequestStruct_SOAPBuilder and returns the pending state
 * instead of the instance. doSerializeInstance writes the children in the same order the reader
 * expects.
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

public class QueryWS_data_addObject_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names have an empty namespace URI, so a namespace-qualified child element
     * does not match them.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    /**
     * Member indices handed to registerWithMemberState; the builder's setMember switches on the
     * same numbers.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    static Class class$java$lang$String;
    
    public QueryWS_data_addObject_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Without this lookup the string serializer field stays null, and every serialize or
     * deserialize call throws NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
        registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")): class$java$lang$String,
            ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        QueryWS_data_addObject_RequestStruct instance = new QueryWS_data_addObject_RequestStruct();
        QueryWS_data_addObject_RequestStruct_SOAPBuilder myState = null;
        boolean ultimate = true;
        // Moves to the first child. Each member is optional: a failed check leaves that member
        // null and tests the same element against the next name.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == reader.START && elementName.equals(ns1_String_1_QNAME)) {
            Object String_1_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (String_1_tmp instanceof SOAPDeserializationState) {
                // One builder is created for the first pending member and reused for the rest, so
                // all of them complete the same instance.
                if (myState == null) myState = new QueryWS_data_addObject_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, String_1_tmp, mySTRING_1_INDEX, myState);
                ultimate = false;
            }
            else instance.setString_1((java.lang.String)String_1_tmp);
            reader.nextElementContent();
        }
        // Order is fixed: for the input String_2 then String_1, the first check fails and String_2
        // is read. String_1 then fails the String_3 check, and the END check below throws.
        elementName = reader.getName();
        if (reader.getState() == reader.START && elementName.equals(ns1_String_2_QNAME)) {
            Object String_2_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (String_2_tmp instanceof SOAPDeserializationState) {
                if (myState == null) myState = new QueryWS_data_addObject_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, String_2_tmp, mySTRING_2_INDEX, myState);
                ultimate = false;
            }
            else instance.setString_2((java.lang.String)String_2_tmp);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == reader.START && elementName.equals(ns1_String_3_QNAME)) {
            Object String_3_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (String_3_tmp instanceof SOAPDeserializationState) {
                if (myState == null) myState = new QueryWS_data_addObject_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, String_3_tmp, mySTRING_3_INDEX, myState);
                ultimate = false;
            }
            else instance.setString_3((java.lang.String)String_3_tmp);
            reader.nextElementContent();
        }
        // The reader must now be on the struct's end tag, so unknown or repeated children cause an
        // error.
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        // ultimate is false once any member is pending; the caller then gets the deserialization
        // state rather than a partly filled instance.
        return ultimate ? instance : state;
    }
    
    /**
     * The struct has no attributes; the cast only fails, with ClassCastException, for an object of
     * the wrong type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_addObject_RequestStruct instance = (QueryWS_data_addObject_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_addObject_RequestStruct instance = (QueryWS_data_addObject_RequestStruct)obj;
        // Each getter's value is written even if it is null; how a null is encoded is left to the
        // string serializer.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }
    
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so that
     * initialize fails with an Error.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
