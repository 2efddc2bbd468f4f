/*
 * Reads and writes a catalogues ResponseStruct as a SOAP-encoded struct with one optional result
 * element that holds a string array. initialize fetches the array serializer from the registry,
 * keyed by the ArrayOfstring type, and both directions delegate the array to it. Unlike the
 * request serializer, it rejects a child with any other name at once with a named error. This
 * class's verifyName does not check the struct's own element name.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_ResponseStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Child element name, with no namespace.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new javax.xml.namespace.QName("",
                                      "result");
    /**
     * Array type name used as the registry key. It lives in the service's type namespace, not the
     * schema namespace.
     */
    private static final javax.xml.namespace.QName ns3_ArrayOfstring_TYPE_QNAME =
        new javax.xml.namespace.QName("org.alrivex.consumer.webservice.type",
                                      "ArrayOfstring");
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1;
    private static final int myRESULT_INDEX = 0;
    
    public QueryWS_catalogues_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                            boolean encodeType,
                                                            boolean isNullable,
                                                            java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception {
        // Loads the class by its binary name "[Ljava.lang.String;", which is the name
        // Class.forName uses for String[], and caches it in the static field.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1 =
          (com.sun.xml.rpc.encoding.CombinedSerializer) registry.
          getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                        stringArrayClass == null ?
                            (stringArrayClass =
                               loadClass(
                                 "[Ljava.lang.String;")) :
                            stringArrayClass,
                        ns3_ArrayOfstring_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws java.lang.Exception {
        java.lang.Object instance =
          new org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct();
        org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct_SOAPBuilder builder =
          null;
        boolean isComplete = true;
        // Steps onto the first child, or onto the end tag of an empty struct.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // When the struct is empty, this block is skipped and result stays null.
        if (reader.getState() ==
              com.sun.xml.rpc.streaming.XMLReader.START) {
            // A child with a name other than result throws DeserializationException carrying the
            // expected and the found names. For example, <items> gives the pair (result, items).
            if (!elementName.equals(ns1_result_QNAME))
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName",
                                                                            new java.lang.Object[] { ns1_result_QNAME,
                                                                            elementName });
            java.lang.Object member =
              ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.deserialize(ns1_result_QNAME,
                                                                               reader,
                                                                               context);
            // If the array is pending, the builder is registered for member code 0 and the state
            // is returned in place of the struct. Otherwise the array is set directly.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder ==
                      null) {
                    builder =
                      new org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct_SOAPBuilder();
                }
                state =
                  registerWithMemberState(instance,
                                          state,
                                          member,
                                          myRESULT_INDEX,
                                          builder);
                isComplete =
                  false;
            } else {
                ((org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)instance).
                  setResult((java.lang.String[])member);
            }
            // Leaves the result element so that the next check sees the end tag; a second child
            // throws there.
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
    }
    
    /**
     * No attributes are written; the cast only rejects a wrong type.
     */
    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
        org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct instance_ =
          (org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)instance;
    }
    
    public void doSerializeInstance(java.lang.Object instance,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
        org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct instance_ =
          (org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)instance;
        // Writes the array under result through the serializer set in initialize.
        ns3_myns3_ArrayOfstring__StringArray_SOAPSerializer1.serialize(((org.alrivex.consumer.webservice.QueryWS_catalogues_ResponseStruct)instance_).
                                                                         getResult(),
                                                                       ns1_result_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
    }
    
    /**
     * Empty override, so no check on the element name is made here and a struct read under any
     * name passes this step.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader,
                              javax.xml.namespace.QName name)
      throws java.lang.Exception {  }
    /**
     * Cached String[] class, shared by all instances.
     */
    static java.lang.Class stringArrayClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message.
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
