/*
 * Converts the four-string struct to and from SOAP-encoded XML, using one string serializer
 * fetched in initialize, which must run first. doDeserialize tries String_1 to String_4 in a fixed
 * order and reads each only if the current child has that name. It then requires the struct's end
 * tag. doSerializeInstance writes the four in the same order. A string that is an unresolved
 * forward reference is registered with the builder under its index. In that case the method
 * returns the pending state instead of the instance, and the builder completes the instance later.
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

public class QueryWS_data_equalsData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
    /**
     * Child element names have no namespace, and matching is by exact name.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    private static final QName string3QName = new QName("", "String_3");
    private static final QName string4QName = new QName("", "String_4");
    /**
     * Member positions that must stay aligned with the cases in the builder's setMember switch.
     */
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int string3Index = 2;
    private final static int string4Index = 3;

    public QueryWS_data_equalsData_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // All four members share this one xsd:string serializer from the SOAP-encoding registry.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class,
            stringTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_equalsData_RequestStruct instance = new org.alrivex.consumer.webservice.QueryWS_data_equalsData_RequestStruct();
        Object member = null;
        QName elementName;
        // Made on the first deferred member and reused for the rest, so every deferral of this
        // instance goes through one builder.
        QueryWS_data_equalsData_RequestStruct_SOAPBuilder memberBuilder = null;
        boolean objectReady = true;

        // Steps from the struct's start tag to its first child, or to its end tag if it has none.
        reader.nextElementContent();
        elementName = reader.getName();

        // Each name is tried once, in order, and an element that does not match is offered to the
        // next name. For example, children String_2 then String_4 set those two members and leave
        // String_1 and String_3 null.
        if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
            member = stringSerializer.deserialize(string1QName, reader, context);
            // An unresolved reference. registerWithMemberState records the instance, index 0 and
            // the builder, and its returned state replaces the incoming one.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_equalsData_RequestStruct_SOAPBuilder();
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
                    memberBuilder = new QueryWS_data_equalsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, string2Index, memberBuilder);
                objectReady = false;
            } else {
                instance.setString_2((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(string3QName)) {
            member = stringSerializer.deserialize(string3QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_equalsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, string3Index, memberBuilder);
                objectReady = false;
            } else {
                instance.setString_3((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();

        // Last member tested; nothing after it is consumed by this method.
        if (reader.getState() == XMLReader.START && elementName.equals(string4QName)) {
            member = stringSerializer.deserialize(string4QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_data_equalsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, string4Index, memberBuilder);
                objectReady = false;
            } else {
                instance.setString_4((java.lang.String)member);
            }
            reader.nextElementContent();
        }

        // The reader must now be at the end tag. A child that is unknown, repeated or out of order
        // was never consumed and is still current here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // One deferred member is enough for the state to be returned, and the instance is
        // completed later through the builder.
        return objectReady ? (Object)instance : (Object)state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_equalsData_RequestStruct instance = (QueryWS_data_equalsData_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_equalsData_RequestStruct instance = (QueryWS_data_equalsData_RequestStruct)obj;

        // Writes the children in the same order doDeserialize reads them. Because reading is a
        // single forward pass, writing them in another order would leave later elements unmatched.
        stringSerializer.serialize(
            instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(
            instance.getString_2(), string2QName, null, writer, context);
        stringSerializer.serialize(
            instance.getString_3(), string3QName, null, writer, context);
        stringSerializer.serialize(
            instance.getString_4(), string4QName, null, writer, context);
    }
}
