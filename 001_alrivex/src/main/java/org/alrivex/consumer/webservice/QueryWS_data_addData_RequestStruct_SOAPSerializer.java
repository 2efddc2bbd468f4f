/*
 * Reads and writes the addData request struct as four optional, unqualified string elements,
 * String_1 through String_4. initialize must run first, because it fetches the one string
 * serializer that all four members share. doDeserialize checks the elements in a fixed order and
 * fills each one that is present. When a value is still pending, it registers a shared builder and
 * returns the deserialization state instead of the struct. doSerializeInstance always writes all
 * four elements in the same order.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addData_RequestStruct_SOAPSerializer
           extends com.sun.xml.rpc.encoding.ObjectSerializerBase
           implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Unqualified element names; only children without a namespace match.
     */
    private static final javax.xml.namespace.QName STRING_1_QNAME =
        new javax.xml.namespace.QName("", "String_1");

    private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Shared by all four members; null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;


    private static final javax.xml.namespace.QName STRING_2_QNAME =
        new javax.xml.namespace.QName("", "String_2");

    private static final javax.xml.namespace.QName STRING_3_QNAME =
        new javax.xml.namespace.QName("", "String_3");

    private static final javax.xml.namespace.QName STRING_4_QNAME =
        new javax.xml.namespace.QName("", "String_4");



    public QueryWS_data_addData_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                             boolean encodeType,
                                             boolean isNullable,
                                             String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
                    registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                           java.lang.String.class,
                                           STRING_TYPE_QNAME);
    }

    /**
     * Each block below reads one element only if it is the current start element with the expected
     * name, so any element may be absent but the order is fixed. Example: given String_1 and
     * String_3, the first block sets String_1 and the second sees String_3 and skips. The third
     * sets String_3, and the fourth sees END; String_2 and String_4 stay null.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                                  com.sun.xml.rpc.streaming.XMLReader reader,
                                  com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_addData_RequestStruct instance = new QueryWS_data_addData_RequestStruct();
        Object member;
        javax.xml.namespace.QName elementName;
        boolean isComplete = true;
        // Created lazily and reused, so one builder collects every pending member of this struct.
        QueryWS_data_addData_RequestStruct_SOAPBuilder memberBuilder =
                null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(STRING_1_QNAME)) {
            member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
            // A pending value is registered by index and isComplete is cleared, so the caller gets
            // the state instead of the struct.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder =
                            new QueryWS_data_addData_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state,
                            member, STRING_1_INDEX,
                            memberBuilder);
                isComplete = false;
            } else
                instance.setString_1((java.lang.String) member);
            // Moves past the element so the next block sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(STRING_2_QNAME)) {
            member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder =
                            new QueryWS_data_addData_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state,
                            member, STRING_2_INDEX,
                            memberBuilder);
                isComplete = false;
            } else
                instance.setString_2((java.lang.String) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(STRING_3_QNAME)) {
            member = stringSerializer.deserialize(STRING_3_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder =
                            new QueryWS_data_addData_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state,
                            member, STRING_3_INDEX,
                            memberBuilder);
                isComplete = false;
            } else
                instance.setString_3((java.lang.String) member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(STRING_4_QNAME)) {
            member = stringSerializer.deserialize(STRING_4_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder =
                            new QueryWS_data_addData_RequestStruct_SOAPBuilder();
                state =
                        registerWithMemberState(instance, state,
                            member, STRING_4_INDEX,
                            memberBuilder);
                isComplete = false;
            } else
                instance.setString_4((java.lang.String) member);
            reader.nextElementContent();
        }
        // Out-of-order or unknown elements end up here and fail. Example: String_2 followed by
        // String_1 reads String_2, then finds String_1 where END is required.
        com.sun.xml.rpc.streaming.XMLReaderUtil.
            verifyReaderState(reader,
                              com.sun.xml.rpc.streaming.XMLReader.END);
        // The struct is returned only when no member was left pending.
        return isComplete ? (java.lang.Object) instance : state;
    }

    /**
     * Writes no attributes; all data is element content.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                   com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_addData_RequestStruct instance = (QueryWS_data_addData_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_addData_RequestStruct instance = (QueryWS_data_addData_RequestStruct)obj;

        // Each getter value is passed as is, including null, and the string serializer decides how
        // to write it.
        stringSerializer.serialize(instance.getString_1(),
                                             STRING_1_QNAME, null,
                                             writer, context);

        stringSerializer.serialize(instance.getString_2(),
                                             STRING_2_QNAME, null,
                                             writer, context);

        stringSerializer.serialize(instance.getString_3(),
                                             STRING_3_QNAME, null,
                                             writer, context);

        stringSerializer.serialize(instance.getString_4(),
                                             STRING_4_QNAME, null,
                                             writer, context);
    }

    /**
     * Positions shared with the builder's STRING_n_INDEX constants; they must stay equal.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;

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
