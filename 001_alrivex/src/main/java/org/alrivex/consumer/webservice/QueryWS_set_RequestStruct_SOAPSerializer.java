/*
 * Converts QueryWS_set_RequestStruct to and from its SOAP-encoded form as three String child
 * elements. initialize must run first, because it fetches the String serializer that every member
 * read and write goes through. doDeserialize reads the members in the fixed order String_1,
 * String_2, String_3. A member that is resolved later is handed to
 * QueryWS_set_RequestStruct_SOAPBuilder through the deserialization state. doSerializeInstance
 * writes the three members in that same order.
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

public class QueryWS_set_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Member elements are unqualified, because their namespace is empty.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    /**
     * Holds the String Class, loaded by name on first use in initialize.
     */
    static Class class$java$lang$String;

    public QueryWS_set_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    }

    /**
     * Each member element is optional but must appear in order. Example: with children String_1
     * and String_3, the String_2 test fails on String_3 and is skipped, and String_3 is then read.
     * With String_2 followed by String_1, String_2 is read, but String_1 matches neither later
     * test, so verifyReaderState(reader, 2) is reached with the reader still on String_1. An
     * absent member stays null.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryWS_set_RequestStruct instance = new QueryWS_set_RequestStruct();
        QueryWS_set_RequestStruct_SOAPBuilder memberSetter = null;
        boolean isComplete = true;
        // Moves from the struct element onto its first child, or onto its end if it has no
        // children.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_String_1_QNAME)) {
            Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // One builder is created lazily and shared by every pending member of this instance.
            // The index passed tells it which setter to use.
            if (value instanceof SOAPDeserializationState) {
                if (memberSetter == null)
                    memberSetter = new QueryWS_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, value, mySTRING_1_INDEX, memberSetter);
                isComplete = false;
            } else {
                instance.setString_1((String)value);
            }
            // Advances past the member just read, so the next test sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_String_2_QNAME)) {
            Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (value instanceof SOAPDeserializationState) {
                if (memberSetter == null)
                    memberSetter = new QueryWS_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, value, mySTRING_2_INDEX, memberSetter);
                isComplete = false;
            } else {
                instance.setString_2((String)value);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_String_3_QNAME)) {
            Object value = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (value instanceof SOAPDeserializationState) {
                if (memberSetter == null)
                    memberSetter = new QueryWS_set_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, value, mySTRING_3_INDEX, memberSetter);
                isComplete = false;
            } else {
                instance.setString_3((String)value);
            }
            reader.nextElementContent();
        }
        // Returns the populated instance when every member was resolved immediately. Otherwise it
        // returns the state that completes the instance later.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return isComplete ? instance : state;
    }

    /**
     * Writes no attributes. The cast only checks the type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_set_RequestStruct instance = (QueryWS_set_RequestStruct)obj;
    }

    /**
     * Each getter value, null included, is passed to the String serializer in the order
     * doDeserialize expects.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryWS_set_RequestStruct instance = (QueryWS_set_RequestStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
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
