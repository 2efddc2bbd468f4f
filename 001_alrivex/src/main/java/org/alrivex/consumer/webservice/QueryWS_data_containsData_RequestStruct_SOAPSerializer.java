/*
 * Converts a QueryWS_data_containsData_RequestStruct to and from SOAP-encoded XML as four string
 * child elements named String_1 to String_4. initialize must run before any conversion, since it
 * fetches the string serializer that every member goes through. doDeserialize reads the members in
 * a fixed order and sets each one directly on a new instance. When the string serializer hands
 * back a deserialization state instead of a value, doDeserialize registers one shared
 * QueryWS_data_containsData_RequestStruct_SOAPBuilder so that member is filled in later.
 * doSerializeInstance writes the members in the order the reader expects.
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

public class QueryWS_data_containsData_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    /**
     * Member element names have an empty namespace, so the child elements are read and written
     * unqualified.
     */
    private static final QName ns1_String_1_QNAME =
            new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME =
            SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; both directions use it for all four members.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_String_2_QNAME =
            new QName("", "String_2");
    private static final QName ns1_String_3_QNAME =
            new QName("", "String_3");
    private static final QName ns1_String_4_QNAME =
            new QName("", "String_4");

    /**
     * These indexes match the switch in the builder's setMember; changing one side without the
     * other would send a deferred value to the wrong field.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int mySTRING_2_INDEX = 1;
    private static final int mySTRING_3_INDEX = 2;
    private static final int mySTRING_4_INDEX = 3;

    public QueryWS_data_containsData_RequestStruct_SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception
    {
        // Looks up the serializer for java.lang.String under the SOAP encoding style and the XML
        // Schema string type.
        ns2_myns2_string__java_lang_String_String_Serializer
                = (CombinedSerializer)
                registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Each member is optional but must come in order. For example, with children String_2 then
     * String_1, String_2 is read, String_1 then matches none of the remaining checks, and the END
     * check below throws.
     */
    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
    	// Stays true only while every member is read directly; one deferred member makes the
    	// method return the deserialization state instead of the instance.
    	boolean simpleValue = true;
        org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct instance =
                new org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct();
        // Created on the first deferred member and then reused, so at most one builder serves all
        // members of this instance.
        org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct_SOAPBuilder builder = null;
        Object member = null;
        QName elementName;

        // Moves from the struct's start tag to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {

            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
	           if (builder == null) {
                    builder = new org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct_SOAPBuilder();
                }
                // Links the pending member to the instance under index 0 and the builder; the
                // returned state replaces the incoming one, so later members and the caller see
                // it.
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                simpleValue = false;
            } else {
                instance.setString_1((String) member);
            }
            // Steps past the member just read so the next check sees the following element.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_2_QNAME)) {

            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
	           if (builder == null) {
                    builder = new org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                simpleValue = false;
            } else {
                instance.setString_2((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_3_QNAME)) {

            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_3_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
	           if (builder == null) {
                    builder = new org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_3_INDEX, builder);
                simpleValue = false;
            } else {
                instance.setString_3((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_4_QNAME)) {

            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_4_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
	           if (builder == null) {
                    builder = new org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySTRING_4_INDEX, builder);
                simpleValue = false;
            } else {
                instance.setString_4((String) member);
            }
            reader.nextElementContent();
        }
        // Any child not consumed above, such as an unknown or repeated element, leaves the reader
        // away from the end tag and makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (simpleValue) ? (Object) instance : (Object) state;
    }

    /**
     * Writes no attributes; the cast only checks the object's type.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct instance =
           (org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct)obj;
    }

    /**
     * Writes String_1 through String_4 in the order doDeserialize reads them, passing each
     * getter's value to the string serializer as it is.
     */
    public void doSerializeInstance(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct instance =
           (org.alrivex.consumer.webservice.QueryWS_data_containsData_RequestStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_4(), ns1_String_4_QNAME, null, writer, context);
    }

}
