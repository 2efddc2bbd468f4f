/*
 * Converts QueryWS_type_UCDType_RequestStruct to and from two String child elements. It relies on
 * initialize having fetched the String serializer beforehand. Reading takes String_1 and then
 * String_2, each optional but in that order. Values that resolve later are passed through the
 * deserialization state to QueryWS_type_UCDType_RequestStruct_SOAPBuilder. Writing emits both
 * members in the same order.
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

public class QueryWS_type_UCDType_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Member element names are unqualified, because their namespace is empty.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    static Class class$java$lang$String;

    public QueryWS_type_UCDType_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    }

    /**
     * Example: with a lone String_2 child, the String_1 test fails and is skipped, and String_2 is
     * read, leaving String_1 null. With String_2 before String_1, String_1 is never matched, so
     * the final state check is reached with the reader on String_1.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_type_UCDType_RequestStruct instance = new QueryWS_type_UCDType_RequestStruct();
        QueryWS_type_UCDType_RequestStruct_SOAPBuilder memberSetter = null;
        boolean isComplete = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_String_1_QNAME)) {
            Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // The single builder is shared by both members and created only if a value is pending.
            if (value instanceof SOAPDeserializationState) {
                if (memberSetter == null)
                    memberSetter = new QueryWS_type_UCDType_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, value, mySTRING_1_INDEX, memberSetter);
                isComplete = false;
            } else {
                instance.setString_1((String)value);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_String_2_QNAME)) {
            Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (value instanceof SOAPDeserializationState) {
                if (memberSetter == null)
                    memberSetter = new QueryWS_type_UCDType_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, value, mySTRING_2_INDEX, memberSetter);
                isComplete = false;
            } else {
                instance.setString_2((String)value);
            }
            reader.nextElementContent();
        }
        // The end of the struct element must follow. The result is the instance when both values
        // were immediate, and otherwise the pending state.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_UCDType_RequestStruct instance = (QueryWS_type_UCDType_RequestStruct)obj;
    }

    /**
     * Both getter values, including null ones, go to the String serializer in the order
     * doDeserialize reads them.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_type_UCDType_RequestStruct instance = (QueryWS_type_UCDType_RequestStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
