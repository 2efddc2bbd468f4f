/*
 * Converts QueryWS_get_RequestStruct to and from a SOAP-encoded element with two optional
 * children, String_1 and String_2, in that order. initialize must run before any reading or
 * writing, because it fetches the xsd:string serializer used for both members. doDeserialize fills
 * the object member by member. When a string value is not yet complete, it registers the object
 * with a shared builder and returns the deserialization state instead of the object.
 * doSerializeInstance writes both children every time.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.namespace.QName;

public class QueryWS_get_RequestStruct_SOAPSerializer extends
        com.sun.xml.rpc.encoding.ObjectSerializerBase implements
        com.sun.xml.rpc.encoding.Initializable {
    /**
     * Member element names have no namespace.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName STRING_2_QNAME = new QName("", "String_2");
    /**
     * Member indexes passed to registerWithMemberState; they match the cases in the builder's
     * setMember.
     */
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;

    public QueryWS_get_RequestStruct_SOAPSerializer(QName type,
            boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        {
            // The String class is resolved once through loadClass and kept in the static field for
            // later calls.
            Class clas$_0 = (stringClass == null ? (stringClass = loadClass("java.lang.String"))
                    : stringClass);
            stringSerializer = (CombinedSerializer) registry
                    .getSerializer(
                            "http://schemas.xmlsoap.org/soap/encoding/",
                            clas$_0, STRING_TYPE_QNAME);
        }
    }

    public Object doDeserialize(SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        QueryWS_get_RequestStruct instance = new QueryWS_get_RequestStruct();
        Object member = null;
        QName elementName;
        QueryWS_get_RequestStruct_SOAPBuilder memberBuilder = null;
        boolean setInstance = true;

        // Moves to the first child. If there is none, the reader lands on the struct's end tag and
        // both members stay null.
        reader.nextElementContent();

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START
                && elementName.equals(STRING_1_QNAME)) {
            member = stringSerializer.deserialize(STRING_1_QNAME, reader,
                    context);

            // An incomplete value leaves the field unset for now. One builder, created on first
            // need, serves both members, and clearing setInstance makes the method return the
            // state.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_get_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                        mySTRING_1_INDEX, memberBuilder);
                setInstance = false;
            } else {
                instance.setString_1((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        // String_2 is read whether or not String_1 was present. Trace for children String_2 then
        // String_1: the first check is skipped, String_2 is filled, and the reader stops at
        // String_1, so the end-tag check below throws.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
                && elementName.equals(STRING_2_QNAME)) {
            member = stringSerializer.deserialize(STRING_2_QNAME, reader,
                    context);

            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_get_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                        mySTRING_2_INDEX, memberBuilder);
                setInstance = false;
            } else {
                instance.setString_2((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        // Any unexpected or extra child element ends in an exception here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (setInstance) ? (Object) instance : (Object) state;
    }

    /**
     * Writes no attributes; the cast only rejects an object of another type.
     */
    public void doSerializeAttributes(Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        QueryWS_get_RequestStruct instance = (QueryWS_get_RequestStruct) obj;
    }

    @Override
    public void doSerializeInstance(Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        QueryWS_get_RequestStruct instance = (QueryWS_get_RequestStruct) obj;

        // Both members are written in the fixed order that doDeserialize expects.
        stringSerializer.serialize((java.lang.String) instance.getString_1(),
                STRING_1_QNAME, null, writer, context);
        stringSerializer.serialize((java.lang.String) instance.getString_2(),
                STRING_2_QNAME, null, writer, context);
    }

    /**
     * Load a class
     *
     */
    static Class loadClass(String className) {
        // A missing class becomes a NoClassDefFoundError carrying the same message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static cache for the String class, filled on first initialize and shared by all instances.
     */
    static Class stringClass;
}
