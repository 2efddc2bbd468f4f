/*
 * Reads and writes the fault detail for the addData operation, whose one known entry is a
 * ConsumerException. initialize must run first: it sets up the base class and fetches the
 * ConsumerException serializer and its innermost serializer. deserializeDetail reads the first
 * detail entry. A ConsumerException element is read with the outer serializer; if its value is
 * still pending, a QueryWS_data_addData_Fault_SOAPBuilder is registered to set the fault's detail
 * later. An empty detail or any other entry is passed to the base class's two-argument
 * deserializeDetail.
 */
package org.alrivex.consumer.webservice;

import javax.xml.namespace.QName;

public class QueryWS_data_addData_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

  /**
   * Element name the detail entry must carry for deserializeDetail to treat it as a
   * ConsumerException.
   */
  private static final javax.xml.namespace.QName CONSUMER_EXCEPTION_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice",
                                      "ConsumerException");

    /**
     * Schema type name in the separate ".type" namespace, used only as the registry lookup key.
     */
    private static final javax.xml.namespace.QName CONSUMER_EXCEPTION_TYPE_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type",
                                      "ConsumerException");

    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionSerializer;
    /**
     * serializeDetail writes through this innermost serializer, while deserializeDetail reads
     * through the outer one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer consumerExceptionInnerSerializer;
    /**
     * Must equal the builder's CONSUMER_EXCEPTION_INDEX (also 0). The builder's initialize sets
     * the detail only for that index.
     */
    private static final int CONSUMER_EXCEPTION_INDEX = 0;

    public QueryWS_data_addData_Fault_SOAPSerializer(boolean encodeType,
                                                boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
				// The base class is initialised first, so its own detail handling is ready before
				// the fallback paths below use it.
				super.initialize(registry);
        consumerExceptionSerializer = 
        (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                org.alrivex.consumer.api.ConsumerException.class, CONSUMER_EXCEPTION_TYPE_QNAME);
        consumerExceptionInnerSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)consumerExceptionSerializer.getInnermostSerializer();
    }


    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                                        com.sun.xml.rpc.streaming.XMLReader reader,
                                        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                                        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
        throws Exception {
        Object member;
        boolean isComplete = true;
        Object consumerExceptionMember = null;
        QueryWS_data_addData_Fault_SOAPBuilder consumerExceptionMemberBuilder;
        QName detailEntryName;
        reader.nextElementContent();
        // An empty detail element goes straight to the base class handling.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) return deserializeDetail(reader, context);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        detailEntryName = reader.getName();
        // Reads the xsi type of the entry; the branch below decides on the element name alone.
        QName detailEntryType = getType(reader);
        if (detailEntryName.equals(CONSUMER_EXCEPTION_QNAME)) {
            member = consumerExceptionSerializer.deserialize(CONSUMER_EXCEPTION_QNAME, reader, context);
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                // The builder is registered against the SOAPFaultInfo itself, so the pending
                // exception later becomes that fault's detail.
                consumerExceptionMemberBuilder = new QueryWS_data_addData_Fault_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, CONSUMER_EXCEPTION_INDEX, consumerExceptionMemberBuilder);
                isComplete = false;
            } else
                consumerExceptionMember = member;
            reader.nextElementContent();
        } else 
            return deserializeDetail(reader, context);
        // Only the first entry is interpreted; any later entries are skipped so the END check can
        // pass.
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returns the exception object, or the state when the value is still pending.
        return isComplete ? consumerExceptionMember : state;
    }

    protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, 
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        // A null detail is refused, so a fault always carries a detail object.
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        // Tracks whether a style was pushed, so the pop below matches it exactly.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }

				// A detail of any other type produces an empty detail element.
				if (detail instanceof org.alrivex.consumer.api.ConsumerException) {
       consumerExceptionInnerSerializer.serialize(detail, CONSUMER_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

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

    static Class class$org$egso$consumer$api$ConsumerException;
}
