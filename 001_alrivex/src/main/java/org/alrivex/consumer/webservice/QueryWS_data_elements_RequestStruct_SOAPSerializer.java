/*
 * Converts the two-string request struct to and from SOAP-encoded XML. initialize must run before
 * use, since both directions go through the string serializer it fetches. Reading takes an
 * optional String_1 child and then an optional String_2 child, in that order. A value that is not
 * yet available is registered with a QueryWS_data_elements_RequestStruct_SOAPBuilder, whose
 * setMember later sets the field, and the pending state is returned in place of the struct.
 * Writing emits String_1 then String_2, the order that reading expects.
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

/**
 * e-SO Consumer Web Service a RPC/SOAP interface for e-SO Consumer
 *
 * */
public class QueryWS_data_elements_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable {
    
    
    /**
     * Unqualified name, so a namespaced String_1 element does not match.
     */
    private static final QName STRING_1_QNAME =
            new QName("",
            "String_1");
    
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    /**
     * Set by initialize and null until then.
     */
    private CombinedSerializer stringSerializer;
    
    private static final QName STRING_2_QNAME =
            new QName("",
            "String_2");
    
    /**
     * Indices 0 and 1 map to setString_1 and setString_2 in the builder's setMember.
     */
    private static final int STRING_1_INDEX = 0;
    
    private static final int STRING_2_INDEX = 1;
    
    /**
     * Cache of the String class, shared by all instances and filled on the first initialize.
     */
    static Class stringClass;
    
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        
        
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    public QueryWS_data_elements_RequestStruct_SOAPSerializer(
            QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // Asks the registry for the SOAP-encoding serializer for java.lang.String bound to
        // xsd:string.
        stringSerializer = (CombinedSerializer) registry.
                getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                stringClass == null
                ? (stringClass = loadClass("java.lang.String"))
                : stringClass, STRING_TYPE_QNAME);
    }
    
    
    public Object doDeserialize(SOAPDeserializationState state,
            XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        QueryWS_data_elements_RequestStruct instance =
                new QueryWS_data_elements_RequestStruct();
        
        Object member = null;
        QName elementName = null;
        QueryWS_data_elements_RequestStruct_SOAPBuilder builder = null;
        boolean noMembers = true;
        
        // Moves to the first child, or to the end tag when the struct has no members.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // Skipped when String_1 is absent; the same element is then tested against String_2.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(STRING_1_QNAME)) {
            member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
            
            
            // A returned state means the value is deferred, for example behind a reference.
            // Registering it lets the builder call setMember(0, value) when the value arrives.
            if (member instanceof SOAPDeserializationState) {
                // Created at most once and shared by both members.
                if (builder == null) {
                    builder = new QueryWS_data_elements_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
                noMembers = false;
            } else {
                instance.setString_1((String) member);
            }
            // Advances past String_1 to the next sibling or to the end tag.
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(STRING_2_QNAME)) {
            member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
            
            
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new QueryWS_data_elements_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
                noMembers = false;
            } else {
                instance.setString_2((String) member);
            }
            reader.nextElementContent();
        }
        // A leftover element, including the two names in reverse order, leaves the reader on a
        // start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Example: both values inline returns the struct. A deferred String_2 returns the state,
        // with String_1 already set on the struct.
        return (noMembers ? instance : state);
    }
    
    
    /**
     * No attributes to write; the cast is the only effect.
     */
    public void doSerializeAttributes(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elements_RequestStruct sourceValue =
                (QueryWS_data_elements_RequestStruct) instance;
        
    }
    
    
    public void doSerializeInstance(Object instance,
            XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        QueryWS_data_elements_RequestStruct sourceValue =
                (QueryWS_data_elements_RequestStruct) instance;
                
                // A null type name leaves type handling to the string serializer.
                stringSerializer.
                        serialize(sourceValue.getString_1(), STRING_1_QNAME, null, writer, context);
                
                
                
                stringSerializer.
                        serialize(sourceValue.getString_2(), STRING_2_QNAME, null, writer, context);
                
                
    }
}
