/*
 * Converts a getByKey response struct to and from SOAP-encoded XML that holds a single unqualified
 * result element. initialize must run first to fetch the string serializer used in both
 * directions. On reading, the first child must be named result, and a still-pending value is
 * handed to a builder so that the deserialization state is returned in place of the struct. On
 * writing, the result member is emitted as that one element.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class QueryWS_data_getByKey_ResponseStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize; both doDeserialize and doSerializeInstance depend on it.
     */
    private CombinedSerializer stringSerializer;

    public QueryWS_data_getByKey_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is loaded by name on first use and cached in stringClass.
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                ((stringClass == null)
                    ? (stringClass = class$("java.lang.String"))
                    : stringClass),
                STRING_TYPE_QNAME);
    }
    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_getByKey_ResponseStruct instance =
            new QueryWS_data_getByKey_ResponseStruct();
        // multi-ref requires deferred member builders
        QueryWS_data_getByKey_ResponseStruct_SOAPBuilder builder = null;
        // determines whether any deferred members are encountered
        boolean deferred = false;
        Object member;
        QName elementName;
        // advance to next element
        reader.nextElementContent();
        // In an empty struct the reader is not on a start element, so the whole block is skipped,
        // result stays null and the instance is returned.
        elementName = reader.getName();
        // attempt to deserialize member
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member =
                    stringSerializer.deserialize(RESULT_QNAME, reader, context);
                // Pending value: it is registered with index 0, matching the builder's
                // RESULT_INDEX, and the state is returned instead of the struct.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null)
                        builder = new QueryWS_data_getByKey_ResponseStruct_SOAPBuilder();
                    state = registerWithMemberState(
                        instance,
                        state,
                        member,
                        0,
                        builder);
                    deferred = true;
                }
                else {
                     instance.setResult((String) member);
                }
                // advance to next element
                reader.nextElementContent();
            }
            else {
                // A wrong first child is an error here; the message key carries both the expected
                // name and the one found, for example result versus value.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] { RESULT_QNAME, elementName });
            }
        }

        // Anything after the result element, such as a second child, keeps the reader from its
        // closing state and fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // with a deferred component the state is returned instead of the instance
        return deferred ? state : instance;
    }
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Only casts; no attributes are written, and an object of the wrong type fails with
        // ClassCastException.
        QueryWS_data_getByKey_ResponseStruct instance =
            (QueryWS_data_getByKey_ResponseStruct) obj;
    }
    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_getByKey_ResponseStruct instance_m =
            (QueryWS_data_getByKey_ResponseStruct) instance;
        // The element name written is the same RESULT_QNAME that doDeserialize checks, so the
        // output reads back.
        stringSerializer.serialize(
            (String) instance_m.getResult(),
            RESULT_QNAME,
            null,
            writer,
            context);
    }
    // the element name is not checked
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static Class stringClass;
    /**
     * Mirrors the literal 0 used in registerWithMemberState.
     */
    private static final int RESULT_INDEX = 0;
}
