/*
 * Handles the addData response, which has no members. Deserialization requires the element to
 * close at once, and serialization writes nothing inside it. initialize fetches nothing because no
 * member serializer is needed.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_addData_ResponseStruct_SOAPSerializer
           extends com.sun.xml.rpc.encoding.ObjectSerializerBase
           implements com.sun.xml.rpc.encoding.Initializable {

    public QueryWS_data_addData_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                             boolean encodeType,
                                             boolean isNullable,
                                             String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    }
    /**
     * The empty body leaves the outer element's name unchecked.
     */
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader,
                              javax.xml.namespace.QName name)
        throws Exception {
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
                                  com.sun.xml.rpc.streaming.XMLReader reader,
                                  com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_addData_ResponseStruct instance = new QueryWS_data_addData_ResponseStruct();
        boolean isComplete = true;
        // Any child element makes the END check below fail.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.
            verifyReaderState(reader,
                              com.sun.xml.rpc.streaming.XMLReader.END);
        // isComplete is never cleared, so a new empty struct is always returned.
        return isComplete ? (java.lang.Object) instance : state;
    }

    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                   com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_addData_ResponseStruct instance = (QueryWS_data_addData_ResponseStruct)obj;
    }

    /**
     * Writes no content; the enclosing element comes out empty.
     */
    public void doSerializeInstance(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
                                    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_addData_ResponseStruct instance = (QueryWS_data_addData_ResponseStruct)obj;
    }
}
