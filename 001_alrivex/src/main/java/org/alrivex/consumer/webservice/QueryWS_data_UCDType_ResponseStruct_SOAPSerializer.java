/*
 * Reads and writes the SOAP-encoded response struct whose only member is a string in an
 * unqualified "result" child element. initialize must run before any other call, because it
 * fetches the string serializer that both directions use. doDeserialize reads an optional "result"
 * child. When that value is still pending, it registers a builder and returns the deserialization
 * state instead of the struct. doSerializeInstance writes the result as the struct's single child.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_UCDType_ResponseStruct_SOAPSerializer
           extends com.sun.xml.rpc.encoding.ObjectSerializerBase
           implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Empty namespace, so only an unqualified "result" element matches.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME =
        new javax.xml.namespace.QName("", "result");

    /**
     * XML Schema string type, used as the key when looking up the member serializer.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Stays null until initialize runs, so serialize and deserialize both depend on initialize
     * having been called first.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;


    public QueryWS_data_UCDType_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                             boolean encodeType,
                                             boolean isNullable,
                                             String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks the string serializer up under the SOAP encoding URI, so member values follow
     * SOAP-encoded string rules.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                    registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                           java.lang.String.class,
                                           STRING_TYPE_QNAME);
    }
    /**
     * The empty body leaves the outer element's name unchecked, so any wrapper name is accepted.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader,
                              javax.xml.namespace.QName name)
        throws Exception {
    }

    /**
     * Returns the finished struct, or the updated state when the member could not be resolved yet.
     * If the element has no children, the struct comes back with a null result.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                                  com.sun.xml.rpc.streaming.XMLReader reader,
                                  com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_UCDType_ResponseStruct instance = new QueryWS_data_UCDType_ResponseStruct();
        Object member;
        javax.xml.namespace.QName elementName;
        boolean isComplete = true;
        QueryWS_data_UCDType_ResponseStruct_SOAPBuilder memberBuilder =
                null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the next event is not a start element (for example, the struct closes at once), the
        // member is skipped and the END check below decides.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // A matching name falls through to the read; any other child element fails at once,
            // reporting both the expected and the actual name.
            if (elementName.equals(RESULT_QNAME)) {
            } else
                throw new com.sun.xml.rpc.encoding.
                        DeserializationException("soap.unexpectedElementName",
                            new Object[] { RESULT_QNAME, elementName });
            member = stringSerializer.deserialize(RESULT_QNAME, reader, context);
            // A SOAPDeserializationState here means the string is not available yet. The builder
            // is registered to set it at RESULT_INDEX later.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder =
                            new QueryWS_data_UCDType_ResponseStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state,
                            member, RESULT_INDEX,
                            memberBuilder);
                // Makes the method return the state rather than a half-filled struct.
                isComplete = false;
            } else
                instance.setResult((java.lang.String) member);
            // Moves past the member so the END check sees the struct's closing tag.
            reader.nextElementContent();
        }
        // A second child element, or any other trailing content, fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.
            verifyReaderState(reader,
                              com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? (java.lang.Object) instance : state;
    }

    /**
     * Writes no attributes; the struct has only element content.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                   com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_UCDType_ResponseStruct instance = (QueryWS_data_UCDType_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_UCDType_ResponseStruct instance = (QueryWS_data_UCDType_ResponseStruct)obj;

        stringSerializer.serialize(instance.getResult(),
                                             RESULT_QNAME, null,
                                             writer, context);
    }

    /**
     * Member position passed to registerWithMemberState for the result field.
     */
    private static final int RESULT_INDEX = 0;

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class class$java$lang$String;
}
