/*
 * Converts between the SOAP fault detail of the catalogues query and a ConsumerException object,
 * in both directions. initialize must run first, because it fetches the ConsumerException
 * serializer from the type registry, and both deserializeDetail and serializeDetail use the fields
 * it fills. On reading, a detail whose first entry is the ConsumerException element yields either
 * that exception or a pending deserialization state when its value is not yet available. Any other
 * detail goes to the base class's generic handling. On writing, a ConsumerException becomes a
 * single entry inside the detail element.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name that marks a ConsumerException entry inside the fault detail. It is matched on
     * read and written on output, and it differs from the type name below only in its namespace.
     */
    private static final javax.xml.namespace.QName ns1_ConsumerException_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice",
                                      "ConsumerException");
    /**
     * Schema type name, used only as the key for the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName ns2_ConsumerException_TYPE_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type",
                                      "ConsumerException");
    /**
     * Serializer taken from the registry and used for reading; it is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    /**
     * Innermost serializer unwrapped from the one above and used for writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    /**
     * Member index under which a pending ConsumerException is registered with the fault info.
     */
    private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX =
        0;
    
    public QueryWS_catalogues_Fault_SOAPSerializer(boolean ignoreUnexpectedFaults,
                                                   boolean encodeType) {
        super(ignoreUnexpectedFaults, encodeType);
    }
    
    /**
     * Base initialization runs before the lookup. The ConsumerException class is loaded by name on
     * first use and cached in the static field, so later calls skip loadClass.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws Exception
    {
        super.initialize(registry);
        ns2_myConsumerException_InterfaceSOAPSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer) registry.
          getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                        consumerExceptionClass == null ?
                            (consumerExceptionClass =
                               loadClass(
                                 "org.alrivex.consumer.api.ConsumerException")) :
                            consumerExceptionClass,
                        ns2_ConsumerException_TYPE_QNAME);
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer =
          ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
    }
    
    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                                 com.sun.xml.rpc.streaming.XMLReader reader,
                                                 com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                                                 com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo)
      throws java.lang.Exception
    {
        // Stays true unless the entry's value is deferred, and selects between returning the
        // decoded exception and returning the state.
        boolean useReturnValue = true;
        java.lang.Object returnValue = null;
        java.lang.Object member = null;
        // Moves into the detail's content. If the detail is empty, the reader is already at its
        // end tag and the base class's two-argument overload handles it.
        reader.nextElementContent();
        if (reader.getState() ==
              com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        // Anything other than a start element at this point throws here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName typeAtt = getType(reader);
        // Only a ConsumerException entry in first position is decoded here. For example, a detail
        // whose first child has another name skips this block and is passed to the generic
        // overload.
        if (elementName.equals(ns1_ConsumerException_QNAME)) {
            member =
              ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(ns1_ConsumerException_QNAME,
                                                                          reader,
                                                                          context);
            // A state object instead of a value means the entry refers to data not yet read. The
            // fault builder is then registered to fill member 0 of faultInfo later, and the state
            // is returned in place of a value.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                state =
                  registerWithMemberState(faultInfo,
                                          state,
                                          member,
                                          ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX,
                                          new org.alrivex.consumer.webservice.QueryWS_catalogues_Fault_SOAPBuilder());
                useReturnValue = false;
            } else
                returnValue = member;
            // After the entry, any further detail entries are skipped, and the reader must then
            // sit on the detail's end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                      com.sun.xml.rpc.streaming.XMLReader.END);
            return useReturnValue ? returnValue : state;
        }
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(java.lang.Object obj,
                                   com.sun.xml.rpc.streaming.XMLWriter writer,
                                   com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception
    {
        // A null fault object is rejected before any output is written, so no open detail element
        // is left behind.
        if (obj == null)
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // When set, the encoding style is pushed on the context after the detail start tag is
        // written.
        if (encodingStyle !=
              null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only a ConsumerException is written; any other object leaves the detail element empty.
        // This step needs the innermost serializer that initialize sets.
        if (obj instanceof org.alrivex.consumer.api.ConsumerException)
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(obj,
                                                                                 ns1_ConsumerException_QNAME,
                                                                                 null,
                                                                                 writer,
                                                                                 context);
        writer.endElement();
        if (pushed)
            context.popEncodingStyle();
    }
    /**
     * Filled lazily by initialize; because it is static, all instances of this class share it.
     */
    static java.lang.Class consumerExceptionClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error that keeps the
     * original message.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
