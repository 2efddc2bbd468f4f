/*
 * Converts QueryWS_disposeQuery_RequestStruct to and from SOAP encoding as one optional,
 * unqualified String_1 element. initialize must be called first, because both directions rely on
 * the string serializer it looks up. When String_1 cannot be resolved immediately, it is
 * registered with a QueryWS_disposeQuery_RequestStruct_SOAPBuilder at index 0, and the
 * deserialization state is returned in place of the struct.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class QueryWS_disposeQuery_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase implements Initializable {

    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME= SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final int STRING_1_INDEX = 0;

    public QueryWS_disposeQuery_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Resolves java.lang.String once into the static cache, then takes the SOAP-encoding
        // serializer for xsd:string.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String,
            STRING_TYPE_QNAME);
    }

    /**
     * A first child that is not String_1 is not read, and the END check then fails on it. An empty
     * struct passes and leaves String_1 null. For example, <String_1>q</String_1> yields an
     * instance holding q unless the value is deferred.
     */
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        QueryWS_disposeQuery_RequestStruct instance =
            new QueryWS_disposeQuery_RequestStruct();
        QueryWS_disposeQuery_RequestStruct_SOAPBuilder memberBuilder =
            null;
        Object memberInstance;
        boolean returned;

        reader.nextElementContent();
        QName elementName = reader.getName();
        returned = true;

        // Deserializing member String_1
        if (reader.getState() == XMLReader.START && elementName.equals(STRING_1_QNAME)) {
            memberInstance = stringSerializer.deserialize(STRING_1_QNAME, reader, context);

            if (memberInstance instanceof SOAPDeserializationState) {
               // The builder is created only when a deferred value needs it.
               if (memberBuilder == null) {
                   memberBuilder = new QueryWS_disposeQuery_RequestStruct_SOAPBuilder();
               }

               state = registerWithMemberState(instance, state, memberInstance, STRING_1_INDEX, memberBuilder);
               returned = false;
            } else {
               instance.setString_1((String)memberInstance);
            }

        reader.nextElementContent();
        }
        // Any element after String_1 also fails here, since only one child is allowed.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (returned ? instance : state);
    }

    /**
     * Writes no attributes; only the cast runs.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_disposeQuery_RequestStruct instance = (QueryWS_disposeQuery_RequestStruct) obj;

    }

    /**
     * The getter's value is passed on even when it is null; how a null is written is left to the
     * string serializer.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        QueryWS_disposeQuery_RequestStruct instance = (QueryWS_disposeQuery_RequestStruct) obj;

        // Serializing property: String_1
        stringSerializer.serialize(instance.getString_1(),
                STRING_1_QNAME,
                null, writer, context);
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
