/*
 * Reads and writes the detail part of SOAP faults for the getResult operation, mapping a
 * ConsumerException or a TooBigResultsetException to a detail entry and back. initialize must run
 * first: it calls the base initialize, then fetches a serializer for each exception type from the
 * registry, together with its innermost serializer. deserializeDetail picks a branch from the name
 * of the first detail entry and reads it with the outer serializer. It returns either the decoded
 * object or a deserialization state that QueryWS_getResult_Fault_SOAPBuilder completes later;
 * empty or unmatched details go to the base class. serializeDetail writes one detail element
 * holding the entry chosen by the instance's runtime type.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.TooBigResultsetException;

public class QueryWS_getResult_Fault_SOAPSerializer 
    extends SOAPFaultInfoSerializer
{
    //-------------------------------------------------------------------
    // Private data members
    //-------------------------------------------------------------------
    private final static QName ns1_ConsumerException_QNAME = new QName("org.alrivex.consumer.webservice", "ConsumerException");
    private final static QName ns2_ConsumerException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "ConsumerException");
    /**
     * The outer serializer reads the ConsumerException entry. The _Serializer field below holds
     * its innermost serializer and is the one used to write it.
     */
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer;
    private CombinedSerializer ns2_myConsumerException_InterfaceSOAPSerializer_Serializer;
    
    private final static QName ns1_TooBigResultsetException_QNAME = new QName("org.alrivex.consumer.webservice", "TooBigResultsetException");
    private final static QName ns2_TooBigResultsetException_TYPE_QNAME = new QName("org.alrivex.consumer.webservice.type", "TooBigResultsetException");
    /**
     * The same pairing for TooBigResultsetException. The outer serializer also supplies getXmlType
     * for the type check in deserializeDetail.
     */
    private CombinedSerializer ns2_myTooBigResultsetException_SOAPSerializer;
    private CombinedSerializer ns2_myTooBigResultsetException_SOAPSerializer_Serializer;
    
    /**
     * Same values as the indexes that QueryWS_getResult_Fault_SOAPBuilder switches on in its
     * initialize.
     */
    private final static int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0; // ConsumerException
    private final static int ORG_EGSO_CONSUMER_API_TOOBIGRESULTSETEXCEPTION_INDEX = 1; // TooBigResultsetException
    
    /**
     * Class caches shared by all instances; each is loaded by classForName on the first initialize
     * and reused afterwards.
     */
    static Class consumerExceptionClass;
    static Class tooBigResultsetExceptionClass;
    
    //-------------------------------------------------------------------
    // Ctor
    //-------------------------------------------------------------------
    public QueryWS_getResult_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
        
    }
    
    //-------------------------------------------------------------------
    // Initializable implementation
    //-------------------------------------------------------------------
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
        super.initialize(registry);
        
        // Initialize member serializers
        ns2_myConsumerException_InterfaceSOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            (consumerExceptionClass == null ? (consumerExceptionClass = classForName("org.alrivex.consumer.api.ConsumerException")) : consumerExceptionClass),
            ns2_ConsumerException_TYPE_QNAME);
        // Must be set here before any fault is written, because serializeDetail writes through
        // this innermost serializer while deserializeDetail reads through the outer one.
        ns2_myConsumerException_InterfaceSOAPSerializer_Serializer = ns2_myConsumerException_InterfaceSOAPSerializer.getInnermostSerializer();
        
        ns2_myTooBigResultsetException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            (tooBigResultsetExceptionClass == null ? (tooBigResultsetExceptionClass = classForName("org.alrivex.consumer.api.TooBigResultsetException")) : tooBigResultsetExceptionClass),
            ns2_TooBigResultsetException_TYPE_QNAME);
        ns2_myTooBigResultsetException_SOAPSerializer_Serializer = ns2_myTooBigResultsetException_SOAPSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, 
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance)
        throws Exception {
        
        // Implementation of deserialization of <detail> from xml
        boolean deserializedInline = true;
        // Holds the decoded detail object when it was read inline; it is returned in place of the
        // state.
        Object tempInstance = null;
        Object tempDetail = null;
        Object tempDetailTOO_BIG = null;
        Object tempDetailME = null;
        
        // Element content
        reader.nextElementContent();
        
        // An empty detail element, with END right after its start tag, is handed to the base
        // class's two-argument deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        // <detail>
        XMLReaderUtil.verifyReaderState(reader,XMLReader.START);
        
        QName detailName = reader.getName();
        // The type of the entry as read by the inherited getType; only the
        // TooBigResultsetException branch checks it.
        QName itemType = getType(reader);
        
        // A ConsumerException entry is matched by element name alone, with no check on itemType.
        if (detailName.equals(ns1_ConsumerException_QNAME)) {
            tempDetail = ns2_myConsumerException_InterfaceSOAPSerializer.deserialize(
                            ns1_ConsumerException_QNAME, reader, context);
            if (tempDetail instanceof SOAPDeserializationState) {
                // For a pending value, the fault is registered with member index 0 and a new fault
                // builder, whose initialize later sets the detail on the SOAPFaultInfo.
                state = super.registerWithMemberState(instance, state, 
                            tempDetail, 0, new QueryWS_getResult_Fault_SOAPBuilder());
                deserializedInline = false;
            } else {
                tempInstance = tempDetail;
            }
            
            // Advance to next detail entry or end of soap detail element
            reader.nextElementContent();
            // A well formed detail should have only one entry in it
            skipRemainingDetailEntries(reader);
            // Once any extra entries are skipped, the reader must sit on the closing detail tag,
            // or verifyReaderState throws.
            XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
            return deserializedInline ? tempInstance : state;
        }
        else if (detailName.equals(ns1_TooBigResultsetException_QNAME) &&
             (itemType == null ||
              itemType.equals(ns2_myTooBigResultsetException_SOAPSerializer.getXmlType()) ||
              (ns2_myTooBigResultsetException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
               itemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            // This branch is reached only when the name matches and itemType is null, equals this
            // serializer's XML type, or is the SOAP-encoding Array type with an array serializer
            // behind it. For example, an entry with the right name but some other type falls
            // through to the base class.
            tempDetailTOO_BIG = ns2_myTooBigResultsetException_SOAPSerializer.deserialize(
                            ns1_TooBigResultsetException_QNAME, reader, context);
            if (tempDetailTOO_BIG instanceof SOAPDeserializationState) {
                // Member index 1, so the builder's initialize takes its second case; both cases
                // set the detail the same way.
                state = super.registerWithMemberState(instance, state, 
                            tempDetailTOO_BIG, 1, new QueryWS_getResult_Fault_SOAPBuilder());
                deserializedInline = false;
            } else {
                // The decoded value is returned as is, like the ConsumerException branch.
                tempInstance = tempDetailTOO_BIG;
            }
            
            // Advance to next detail entry or end of soap detail element
            reader.nextElementContent();
            // A well formed detail should have only one entry in it
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
            // Returns the decoded object or the pending state. An entry whose name matches neither
            // branch goes to the base class call below.
            return deserializedInline ? tempInstance : state;
        }
        // Call virtual method
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object instance, 
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null detail object is rejected with soap.unexpectedNull before anything is written.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // Start write <detail>
        writer.startElement(DETAIL_QNAME);
        // Records whether an encoding style was pushed, so the pop below matches it; with a null
        // encodingStyle nothing is pushed or popped.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Serialize part
        if (instance instanceof TooBigResultsetException) {
            // Tested before ConsumerException, so an object that is an instance of both types is
            // written as a TooBigResultsetException entry.
            ns2_myTooBigResultsetException_SOAPSerializer_Serializer.serialize(instance, ns1_TooBigResultsetException_QNAME, null, writer, context);
        }
        else if (instance instanceof ConsumerException) {
            ns2_myConsumerException_InterfaceSOAPSerializer_Serializer.serialize(instance, ns1_ConsumerException_QNAME, null, writer, context);
        }
        // Closes detail; an instance of neither type leaves the detail element empty.
        writer.endElement();
        
        if(pushedEncodingStyle) {
            // Popped after endElement, so the pushed style covers the whole detail element.
            context.popEncodingStyle();
        }
    }
    
    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError that carries the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
