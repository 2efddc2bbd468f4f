/*
 * Reads and writes values declared as LogEnabledException in SOAP encoding by handing each value
 * to a serializer for its concrete type. initialize must run before any other call. It resolves
 * and caches the Class objects of three subtypes, fetches their serializers from the registry, and
 * builds and initializes the serializer for the base type itself. When writing, the runtime class
 * chooses the serializer. When reading, the type read from the element chooses it, and an element
 * with no type goes to the base serializer.
 */
package org.alrivex.common.logging;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.TooBigResultsetException;

public class LogEnabledException_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {
    /**
     * Each subtype has a fixed XML type name used only for the registry lookup in initialize. The
     * matching serializer field stays null until initialize has run.
     */
    private static final QName ns1_ArgumentException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ArgumentException");
    private CombinedSerializer ns1_myArgumentException_SOAPSerializer;
    private static final QName ns1_TooBigResultsetException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "TooBigResultsetException");
    private CombinedSerializer ns1_myTooBigResultsetException_SOAPSerializer;
    private static final QName ns1_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    private CombinedSerializer ns1_myConsumerException_InterfaceSOAPSerializer;
    /**
     * Serializer for the base type itself, used for objects and elements that match none of the
     * three subtypes.
     */
    private CombinedSerializer ns1_myLogEnabledException_SOAPSerializer;
    
    /**
     * Arguments go straight to the base class; no delegate serializer is usable until initialize
     * has been called.
     */
    public LogEnabledException_InterfaceSOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * These caches are static and shared by all instances, so Class.forName runs only while a
     * cache is still null.
     */
    static Class argumentExceptionClassCache;
    static Class tooBigResultsetExceptionClassCache;
    static Class consumerExceptionClassCache;
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        Class argumentExceptionClass = argumentExceptionClassCache;
        if (argumentExceptionClass == null) {
            try {
                argumentExceptionClass = Class.forName("org.alrivex.consumer.api.ArgumentException");
            }
            catch (ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError, an Error, so callers that catch
                // only Exception will not catch it.
                throw new NoClassDefFoundError(e.getMessage());
            }
            argumentExceptionClassCache = argumentExceptionClass;
        }
        
        ns1_myArgumentException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", argumentExceptionClass, ns1_ArgumentException_TYPE_QNAME);
        // The registry result is unwrapped to its innermost serializer so that getXmlType and
        // deserialize act on the concrete serializer.
        ns1_myArgumentException_SOAPSerializer = ns1_myArgumentException_SOAPSerializer.getInnermostSerializer();
        Class tooBigResultsetExceptionClass = tooBigResultsetExceptionClassCache;
        if (tooBigResultsetExceptionClass == null) {
            try {
                tooBigResultsetExceptionClass = Class.forName("org.alrivex.consumer.api.TooBigResultsetException");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            tooBigResultsetExceptionClassCache = tooBigResultsetExceptionClass;
        }
        
        ns1_myTooBigResultsetException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", tooBigResultsetExceptionClass, ns1_TooBigResultsetException_TYPE_QNAME);
        ns1_myTooBigResultsetException_SOAPSerializer = ns1_myTooBigResultsetException_SOAPSerializer.getInnermostSerializer();
        Class consumerExceptionClass = consumerExceptionClassCache;
        if (consumerExceptionClass == null) {
            try {
                consumerExceptionClass = Class.forName("org.alrivex.consumer.api.ConsumerException");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            consumerExceptionClassCache = consumerExceptionClass;
        }
        
        ns1_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", consumerExceptionClass, ns1_ConsumerException_TYPE_QNAME);
        ns1_myConsumerException_InterfaceSOAPSerializer = ns1_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
        // The base-type serializer is built here rather than looked up. It is wrapped in a SOAP
        // 1.1 ReferenceableSerializerImpl, unwrapped again, and initialized with the same registry
        // if it implements Initializable.
        QName type = new QName("org.alrivex.consumer.webservice.type", "LogEnabledException");
        CombinedSerializer interfaceSerializer = new LogEnabledException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        interfaceSerializer = new ReferenceableSerializerImpl(false, interfaceSerializer, SOAPVersion.SOAP_11);
        ns1_myLogEnabledException_SOAPSerializer = interfaceSerializer.getInnermostSerializer();
        
        if (ns1_myLogEnabledException_SOAPSerializer instanceof Initializable) {
            ((Initializable)ns1_myLogEnabledException_SOAPSerializer).initialize(registry);
        }
    }
    
    public Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object obj;
        
        // Interface Serializer
        QName elementType = SerializerBase.getType(reader);
        // Subtypes are tested before the base type. A matching element returns straight from its
        // own serializer, without the trailing skip loop below.
        if (elementType != null && elementType.equals(ns1_myArgumentException_SOAPSerializer.getXmlType())) {
            return ns1_myArgumentException_SOAPSerializer.deserialize(name, reader, context);
        }
        if (elementType != null && elementType.equals(ns1_myTooBigResultsetException_SOAPSerializer.getXmlType())) {
            return ns1_myTooBigResultsetException_SOAPSerializer.deserialize(name, reader, context);
        }
        if (elementType != null && elementType.equals(ns1_myConsumerException_InterfaceSOAPSerializer.getXmlType())) {
            return ns1_myConsumerException_InterfaceSOAPSerializer.deserialize(name, reader, context);
        }
        // A type that is present but matches none of the four is rejected with
        // DeserializationException; a missing type falls through to the base serializer.
        if (elementType != null && !elementType.equals(ns1_myLogEnabledException_SOAPSerializer.getXmlType())) {
            throw new DeserializationException("soap.unexpectedElementType", new Object[] {"", elementType.toString()});
        }
        obj = ns1_myLogEnabledException_SOAPSerializer.deserialize(name, reader, context);
        // Ignore unknown sub-elements
        while(reader.getState() == XMLReader.START) {
            reader.skipElement();
            reader.nextElementContent();
        }
        return obj;
    }
    
    public void doSerializeInstance(Object obj, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast throws ClassCastException for anything that is not a LogEnabledException,
        // before any output is written.
        org.alrivex.common.logging.LogEnabledException instance = (org.alrivex.common.logging.LogEnabledException)obj;
        // Interface Serializer
        if (obj instanceof ArgumentException) {
            ns1_myArgumentException_SOAPSerializer.serialize(obj, name, callback, writer, context);
        } else if (obj instanceof TooBigResultsetException) {
            ns1_myTooBigResultsetException_SOAPSerializer.serialize(obj, name, callback, writer, context);
        } else if (obj instanceof ConsumerException) {
            ns1_myConsumerException_InterfaceSOAPSerializer.serialize(obj, name, callback, writer, context);
        } else 		
            ns1_myLogEnabledException_SOAPSerializer.serialize(obj, name, callback, writer, context);
    }
    
}
