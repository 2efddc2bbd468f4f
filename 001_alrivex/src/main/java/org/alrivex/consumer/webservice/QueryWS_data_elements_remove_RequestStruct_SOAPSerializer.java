/*
 * Converts the request struct to and from SOAP-encoded XML. initialize must run first, because it
 * fetches the string and int serializers that both directions use. doDeserialize reads the
 * optional children String_1, String_2 and int_3 in that fixed order, and doSerializeInstance
 * writes them in the same order. If a string member is an unresolved forward reference, it is
 * registered with the builder under its index, and the pending state is returned instead of the
 * instance.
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

public class QueryWS_data_elements_remove_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    /**
     * Child element names have no namespace, and an incoming child is read as a member only when
     * its name matches exactly.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    private static final QName int3QName = new QName("", "int_3");
    private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;
    /**
     * Member positions passed to registerWithMemberState; the builder's setMember uses the string
     * indexes to pick the setter.
     */
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int int3Index = 2;

    public QueryWS_data_elements_remove_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Fetches the SOAP-encoding serializers for xsd:string and xsd:int. Until this runs, both
     * fields are null.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class,
            stringTypeQName);
        intSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            intTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_data_elements_remove_RequestStruct();
        Object member = null;
        QName elementName;
        // Created on the first deferred member and reused for later ones, so one builder serves
        // every deferral of this instance.
        QueryWS_data_elements_remove_RequestStruct_SOAPBuilder memberBuilder = null;
        // Cleared as soon as any member is deferred, and then decides whether the instance or the
        // pending state is returned.
        boolean objectReady = true;

        // Steps from the struct's start tag to its first child, or to its end tag if the struct
        // has no children.
        reader.nextElementContent();
        elementName = reader.getName();

        // If the name does not match, String_1 keeps its default of null, and the same element is
        // tested against the next name.
        if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
            member = stringSerializer.deserialize(string1QName, reader, context);
            // A SOAPDeserializationState means the value is a reference that has not resolved yet.
            // The instance is registered with index 0 so the builder sets String_1 once it
            // resolves.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_remove_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, string1Index, memberBuilder);
                objectReady = false;
            } else {
                instance.setString_1((java.lang.String)member);
            }
            // Moves past this child so that the next name check sees the following element.
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(string2QName)) {
            member = stringSerializer.deserialize(string2QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_elements_remove_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, string2Index, memberBuilder);
                objectReady = false;
            } else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(int3QName)) {
            // The int is unboxed at once and has no deferred path. If the element is absent, int_3
            // stays 0.
            instance.setInt_3(((Integer)intSerializer.deserialize(int3QName, reader, context)).intValue());
            reader.nextElementContent();
        }

        // The reader must now be at the struct's end tag. A child that is unknown, repeated or out
        // of order was never consumed and is still current here. For example, children String_1
        // "a" then int_3 "5" give String_1 "a", String_2 null and int_3 5.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return objectReady ? (Object)instance : (Object)state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_RequestStruct instance = (QueryWS_data_elements_remove_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_elements_remove_RequestStruct instance = (QueryWS_data_elements_remove_RequestStruct)obj;

        // Writes the children in the order doSerializeInstance's counterpart reads them. Since
        // reading is a single forward pass, reordering the writes alone would leave later elements
        // unmatched when read back.
        stringSerializer.serialize(
            instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(
            instance.getString_2(), string2QName, null, writer, context);
        intSerializer.serialize(
            new java.lang.Integer(instance.getInt_3()), int3QName, null, writer, context);
    }
}
