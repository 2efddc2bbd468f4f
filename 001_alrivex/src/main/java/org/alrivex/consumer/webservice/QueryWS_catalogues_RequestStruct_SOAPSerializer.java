/*
 * Reads and writes a catalogues RequestStruct as a SOAP-encoded struct whose only child is an
 * optional String_1 element. initialize fetches the xsd:string serializer from the registry. Both
 * doDeserialize and doSerializeInstance delegate the string value to it, so initialize must run
 * before either of them. On reading, a value that cannot be resolved yet is registered with a
 * builder, and the pending deserialization state is returned in place of the struct.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_catalogues_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Child element name, with no namespace.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME =
        new javax.xml.namespace.QName("",
                                      "String_1");
    /**
     * Registry key for the string serializer, used together with the String class.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Member code passed to the builder; it matches code 0 in the builder's setMember.
     */
    private static final int mySTRING_1_INDEX = 0;
    
    public QueryWS_catalogues_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                           boolean encodeType,
                                                           boolean isNullable,
                                                           java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up the serializer for SOAP encoding, the String class and xsd:string. The String class
     * is loaded once and cached in the static field.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
      throws java.lang.Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer) registry.
          getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                        stringClass == null ?
                            (stringClass =
                               loadClass(
                                 "java.lang.String")) :
                            stringClass,
                        ns2_string_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                          com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
      throws java.lang.Exception {
        // A fresh instance is made on each call, and its field stays null unless the String_1
        // element is found.
        java.lang.Object instance =
          new org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct();
        // Created only if the member turns out to be pending.
        org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct_SOAPBuilder builder =
          null;
        boolean isComplete = true;
        // Steps onto the first child, or onto the struct's end tag when the struct is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // String_1 is optional. With an empty struct the reader is already at END, the block is
        // skipped, and the result has String_1 null. For <String_1>abc</String_1>, the string
        // serializer returns "abc" and it is set directly.
        if (reader.getState() ==
              com.sun.xml.rpc.streaming.XMLReader.START &&
              elementName.equals(ns1_String_1_QNAME)) {
            java.lang.Object member =
              ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME,
                                                                               reader,
                                                                               context);
            // A pending value means the string is not available yet. Registering the builder with
            // member code 0 lets the runtime set it later, and the method then returns the state
            // instead of the instance.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder ==
                      null) {
                    builder =
                      new org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct_SOAPBuilder();
                }
                state =
                  registerWithMemberState(instance,
                                          state,
                                          member,
                                          mySTRING_1_INDEX,
                                          builder);
                isComplete =
                  false;
            } else {
                ((org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)instance).
                  setString_1((java.lang.String)member);
            }
            // Moves past the String_1 element so that the end check below sees the struct's end
            // tag.
            reader.nextElementContent();
        }
        // Any other child element, or a second String_1, throws here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return isComplete ? instance : state;
    }
    
    /**
     * No attributes are written for this struct; the cast throws ClassCastException if another
     * type is passed.
     */
    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
        org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct instance_ =
          (org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)instance;
    }
    
    public void doSerializeInstance(java.lang.Object instance,
                                    com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
      throws java.lang.Exception {
        org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct instance_ =
          (org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)instance;
        // Writes the value under String_1 through the string serializer fetched in initialize.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(((org.alrivex.consumer.webservice.QueryWS_catalogues_RequestStruct)instance_).
                                                                         getString_1(),
                                                                       ns1_String_1_QNAME,
                                                                       null,
                                                                       writer,
                                                                       context);
    }
    /**
     * Cached String class; static and shared by all instances, and filled on the first initialize.
     */
    static java.lang.Class stringClass;
    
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
