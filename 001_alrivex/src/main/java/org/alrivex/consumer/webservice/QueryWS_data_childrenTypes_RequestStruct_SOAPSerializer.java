/*
 * Converts a QueryWS_data_childrenTypes_RequestStruct to and from a SOAP-encoded element with the
 * children String_1 and String_2, in that order. Both children go through one string serializer,
 * fetched by initialize, which must run first. doDeserialize fills a new instance and returns it.
 * When a member is pending, it registers that member with a
 * QueryWS_data_childrenTypes_RequestStruct_SOAPBuilder and returns the deserialization state
 * instead.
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

public class QueryWS_data_childrenTypes_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member names are unqualified, so a child element in a namespace does not match.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * Indices passed to registerWithMemberState; the builder switches on the same values.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    static Class class$java$lang$String;
    
    public QueryWS_data_childrenTypes_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Until this runs, the string serializer field is null and any conversion throws
     * NullPointerException.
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
        QueryWS_data_childrenTypes_RequestStruct instance = new QueryWS_data_childrenTypes_RequestStruct();
        QueryWS_data_childrenTypes_RequestStruct_SOAPBuilder myState = null;
        boolean ultimate = true;
        // Each member is optional: for a lone <String_2>b</String_2>, the first check fails,
        // String_1 stays null and String_2 becomes b.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == reader.START && elementName.equals(ns1_String_1_QNAME)) {
            Object String_1_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (String_1_tmp instanceof SOAPDeserializationState) {
                // The builder is created once, for the first pending member, and shared with the
                // second.
                if (myState == null) myState = new QueryWS_data_childrenTypes_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, String_1_tmp, mySTRING_1_INDEX, myState);
                ultimate = false;
            }
            else instance.setString_1((java.lang.String)String_1_tmp);
            reader.nextElementContent();
        }
        // With String_2 before String_1, String_2 is read, the reader stops on String_1, and the
        // END check throws.
        elementName = reader.getName();
        if (reader.getState() == reader.START && elementName.equals(ns1_String_2_QNAME)) {
            Object String_2_tmp = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (String_2_tmp instanceof SOAPDeserializationState) {
                if (myState == null) myState = new QueryWS_data_childrenTypes_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, String_2_tmp, mySTRING_2_INDEX, myState);
                ultimate = false;
            }
            else instance.setString_2((java.lang.String)String_2_tmp);
            reader.nextElementContent();
        }
        // Extra or repeated children leave the reader off the end tag and make this check fail.
        XMLReaderUtil.verifyReaderState(reader, reader.END);
        // Returns the state instead of the instance if any member was pending.
        return ultimate ? instance : state;
    }
    
    /**
     * No attributes are written; the cast rejects an object of the wrong type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_childrenTypes_RequestStruct instance = (QueryWS_data_childrenTypes_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_data_childrenTypes_RequestStruct instance = (QueryWS_data_childrenTypes_RequestStruct)obj;
        // Writes both members in the order doDeserialize reads them, null values included.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so initialize fails with an Error.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
