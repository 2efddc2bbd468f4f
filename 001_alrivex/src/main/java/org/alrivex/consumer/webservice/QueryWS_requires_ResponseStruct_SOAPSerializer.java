/*
 * Reads and writes the SOAP-encoded response struct. Its single member, result, is a String array
 * carried in an element named result. initialize must run before either direction, because it
 * fetches the array serializer from the type-mapping registry. Both doDeserialize and
 * doSerializeInstance pass the member to that serializer. If the array cannot be resolved yet,
 * deserialization returns the pending state instead of the struct, and a builder fills in the
 * member later.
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

import javax.xml.namespace.QName;

public class QueryWS_requires_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    // QNames for members of QueryWS_requires_ResponseStruct
    private static final QName resultQName = new QName("", "result");

    // QNames for types of members of QueryWS_requires_ResponseStruct
    private static final QName arrayOfStringTypeQName =
        new QName("org.alrivex.consumer.webservice.type", "ArrayOfstring");

    // Serializers for members of QueryWS_requires_ResponseStruct
    private CombinedSerializer arrayOfStringSerializer;

    // Member indices
    private static final int RESULT_INDEX = 0;

    public QueryWS_requires_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Needs a serializer in the registry for SOAP encoding, the String[] class and the
        // ArrayOfstring type. "[Ljava.lang.String;" is the JVM name for String[]. Its Class object
        // is loaded on the first call and kept in stringArrayClass.
        arrayOfStringSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass,
            arrayOfStringTypeQName);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        QueryWS_requires_ResponseStruct instance = new QueryWS_requires_ResponseStruct();
        Object member = null;
        QueryWS_requires_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        int eventType;

        // Moves to the first child of the struct element. If the struct is empty, the reader is
        // already at END, the member block is skipped and result is never set.
        reader.nextElementContent();
        QName elementName = reader.getName();

        eventType = reader.getState();
        if (eventType == XMLReader.START) {
            // Any other child name is rejected with soap.unexpectedElementName, which carries the
            // expected name and the name found.
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
            member = (Object) arrayOfStringSerializer.deserialize(resultQName, reader, context);
            // A SOAPDeserializationState means the array is not complete yet, for example when it
            // is an href to an element further on. The struct is then registered so the member is
            // filled in later at RESULT_INDEX, and the state is returned instead of the struct.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_requires_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                isComplete = false;
            } else {
                instance.setResult((String[]) member);
            }
            reader.nextElementContent();
        }

        // Only one child is allowed. A second element leaves the reader at START, and this check
        // throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (isComplete) ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // No attributes are written. The cast only makes a wrong instance type fail with
        // ClassCastException.
        QueryWS_requires_ResponseStruct instanceValue = (QueryWS_requires_ResponseStruct) instance;

    }

    public void doSerializeInstance(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        QueryWS_requires_ResponseStruct instanceValue = (QueryWS_requires_ResponseStruct) instance;

        arrayOfStringSerializer.serialize(
            instanceValue.getResult(),
            resultQName,
            null,
            writer,
            context);
    }

    /**
     * Left empty, so no check of the struct's own element name is made here.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {

    }

    static Class stringArrayClass;

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
