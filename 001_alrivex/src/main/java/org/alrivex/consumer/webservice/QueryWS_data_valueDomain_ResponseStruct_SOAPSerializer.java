/*
 * Converts QueryWS_data_valueDomain_ResponseStruct to and from SOAP encoding as a single
 * unqualified result element holding a string. initialize must run before either direction to
 * fetch the string serializer. On reading, a result that is not yet resolved is registered with a
 * QueryWS_data_valueDomain_ResponseStruct_SOAPBuilder at index 0, and the pending state is
 * returned instead of the struct.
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

public class QueryWS_data_valueDomain_ResponseStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {

    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName STRING_TYPE_QNAME= SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final int RESULT_INDEX = 0;

    public QueryWS_data_valueDomain_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
            STRING_TYPE_QNAME);
    }

    /**
     * Unlike the request serializers, a start element here must be named result, or a
     * DeserializationException is raised carrying the expected and actual names. If the struct has
     * no child at all, result stays null and the END check passes. For example, <value>x</value>
     * fails at once, while an empty struct yields an instance with a null result.
     */
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_data_valueDomain_ResponseStruct instance =
            new QueryWS_data_valueDomain_ResponseStruct();
        QueryWS_data_valueDomain_ResponseStruct_SOAPBuilder memberBuilder =
            null;
        Object memberInstance;
        boolean returned;

        reader.nextElementContent();
        QName elementName = reader.getName();
        returned = true;

        // Deserializing member result
        if (reader.getState() == XMLReader.START)  {
            if (elementName.equals(RESULT_QNAME)) {
               memberInstance = stringSerializer.deserialize(RESULT_QNAME, reader, context);

               if (memberInstance instanceof SOAPDeserializationState) {
                  // The builder is created on first need; with a single member there is at most
                  // one registration.
                  if (memberBuilder == null) {
                      memberBuilder = new QueryWS_data_valueDomain_ResponseStruct_SOAPBuilder();
                  }

                  state = registerWithMemberState(instance, state, memberInstance, RESULT_INDEX, memberBuilder);
                  returned = false;
               } else {
                  instance.setResult((String)memberInstance);
               }

            } else {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME, elementName});
            }

        reader.nextElementContent();
        }
        // Exactly one child is allowed, so a second element after result fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (returned ? instance : state);
    }

    /**
     * Writes no attributes; the cast only checks the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_valueDomain_ResponseStruct instance = (QueryWS_data_valueDomain_ResponseStruct) obj;

    }

    /**
     * The only property written is result, under the name doDeserialize requires.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_data_valueDomain_ResponseStruct instance = (QueryWS_data_valueDomain_ResponseStruct) obj;

        // Serializing property: result
        stringSerializer.serialize(instance.getResult(),
                RESULT_QNAME,
                null, writer, context);
    }

    /**
     * Empty override, so no check is made here on the name of the element being read, and the
     * struct element is accepted under any name.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    static Class class$java$lang$String; // "java.lang.String"
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
