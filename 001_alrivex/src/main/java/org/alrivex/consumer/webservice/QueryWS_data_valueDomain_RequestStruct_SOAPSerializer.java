/*
 * Converts QueryWS_data_valueDomain_RequestStruct to and from its SOAP-encoded form as two
 * unqualified child elements, String_1 then String_2. initialize must run before any call, because
 * both directions use the string serializer it fetches from the SOAP-encoding registry. While
 * reading, a member whose value is not yet resolved is handed to a shared
 * QueryWS_data_valueDomain_RequestStruct_SOAPBuilder. The method then returns the deserialization
 * state instead of the struct, so callers receive either the finished object or a pending state.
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

public class QueryWS_data_valueDomain_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {

    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME= SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    /**
     * These member indexes match the builder's setMember switch: 0 for String_1 and 1 for
     * String_2.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public QueryWS_data_valueDomain_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Caches the String class in the static field on first use, then asks the registry for the
        // SOAP-encoding serializer of xsd:string.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
            STRING_TYPE_QNAME);
    }

    /**
     * Each member is optional but the order is fixed. An absent member leaves its field null, and
     * any element left over makes the final END check fail. For example, with input
     * <String_2/><String_1/> the first test is skipped and the second reads String_2. The check
     * then fails because String_1 is still there instead of the closing tag.
     */
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_valueDomain_RequestStruct instance =
            new QueryWS_data_valueDomain_RequestStruct();
        QueryWS_data_valueDomain_RequestStruct_SOAPBuilder memberBuilder =
            null;
        Object memberInstance;
        boolean returned;

        reader.nextElementContent();
        QName elementName = reader.getName();
        returned = true;

        // Deserializing member String_1
        if (reader.getState() == XMLReader.START && elementName.equals(STRING_1_QNAME)) {
            memberInstance = stringSerializer.deserialize(STRING_1_QNAME, reader, context);

            if (memberInstance instanceof SOAPDeserializationState) {
               // One builder is shared by both members and is created only when the first
               // unresolved member appears.
               if (memberBuilder == null) {
                   memberBuilder = new QueryWS_data_valueDomain_RequestStruct_SOAPBuilder();
               }

               state = registerWithMemberState(instance, state, memberInstance, STRING_1_INDEX, memberBuilder);
               returned = false;
            } else {
               instance.setString_1((String)memberInstance);
            }

        reader.nextElementContent();
        }

        // Deserializing member String_2
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(STRING_2_QNAME)) {
            memberInstance = stringSerializer.deserialize(STRING_2_QNAME, reader, context);

            if (memberInstance instanceof SOAPDeserializationState) {
               if (memberBuilder == null) {
                   memberBuilder = new QueryWS_data_valueDomain_RequestStruct_SOAPBuilder();
               }

               state = registerWithMemberState(instance, state, memberInstance, STRING_2_INDEX, memberBuilder);
               returned = false;
            } else {
               instance.setString_2((String)memberInstance);
            }

        reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // returned is false if either member was deferred; in that case the pending state is
        // returned instead of the half-filled instance.
        return (returned ? instance : state);
    }

    /**
     * No attributes are written; the cast still rejects objects of another type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_valueDomain_RequestStruct instance = (QueryWS_data_valueDomain_RequestStruct) obj;

    }

    /**
     * Writes String_1 before String_2, the order doDeserialize expects.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_valueDomain_RequestStruct instance = (QueryWS_data_valueDomain_RequestStruct) obj;

        // Serializing property: String_1
        stringSerializer.serialize(instance.getString_1(),
                STRING_1_QNAME,
                null, writer, context);
        // Serializing property: String_2
        stringSerializer.serialize(instance.getString_2(),
                STRING_2_QNAME,
                null, writer, context);
    }

    static Class class$java$lang$String; // "java.lang.String"
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
