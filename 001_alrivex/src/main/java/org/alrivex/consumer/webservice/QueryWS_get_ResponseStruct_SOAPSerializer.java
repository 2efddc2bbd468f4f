/*
 * Converts QueryWS_get_ResponseStruct to and from a SOAP-encoded element holding one optional
 * child named result. initialize fetches the xsd:string serializer and must run before any reading
 * or writing. doDeserialize fills result directly or, when the string is still incomplete,
 * registers the struct with a builder and returns the deserialization state. doSerializeInstance
 * always writes the result element.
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

public class QueryWS_get_ResponseStruct_SOAPSerializer extends
        com.sun.xml.rpc.encoding.ObjectSerializerBase implements
        com.sun.xml.rpc.encoding.Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static int myRESULT_INDEX = 0;

    public QueryWS_get_ResponseStruct_SOAPSerializer(QName type,
            boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        {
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
        QueryWS_get_ResponseStruct instance = new QueryWS_get_ResponseStruct();
        Object member = null;
        QName elementName;
        QueryWS_get_ResponseStruct_SOAPBuilder memberBuilder = null;
        boolean setInstance = true;

        // An empty struct goes straight to the end tag, leaving result null.
        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START) {
            // Unlike in the request serializer, a child that is present must be named result. For
            // example, a <value> child throws a DeserializationException carrying both the
            // expected and the actual name.
            if (!elementName.equals(RESULT_QNAME)) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "soap.unexpectedElementName", new Object[] {
                                RESULT_QNAME, elementName });
            }
            member = stringSerializer.deserialize(RESULT_QNAME, reader,
                    context);

            // An incomplete value postpones the field. Returning the state instead of the instance
            // tells the caller the struct is not finished.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new QueryWS_get_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member,
                        myRESULT_INDEX, memberBuilder);
                setInstance = false;
            } else {
                instance.setResult((java.lang.String) member);
            }
            reader.nextElementContent();
        }
        // A second child, even another result element, fails this end-tag check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (setInstance) ? (Object) instance : (Object) state;
    }

    public void doSerializeAttributes(Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        QueryWS_get_ResponseStruct instance = (QueryWS_get_ResponseStruct) obj;
    }

    @Override
    public void doSerializeInstance(Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        QueryWS_get_ResponseStruct instance = (QueryWS_get_ResponseStruct) obj;

        // Writes the single member under the name that doDeserialize expects.
        stringSerializer.serialize((java.lang.String) instance.getResult(),
                RESULT_QNAME, null, writer, context);
    }

    /**
     * Overridden with an empty body, so the struct's own element name is not checked before
     * reading.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader,
            QName elemName) throws Exception {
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
     * Static cache for the String class, filled on first initialize.
     */
    static Class stringClass;
}
