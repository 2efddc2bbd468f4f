/*
 * Converts a putData request struct of five strings to and from SOAP-encoded XML, handing every
 * member to one string serializer taken from the type mapping registry. initialize must run before
 * either direction, because doDeserialize and doSerializeInstance both use stringSerializer.
 * doDeserialize reads up to five child elements in a fixed order. It sets each member at once when
 * its value is ready, and otherwise registers it with a builder so the member is filled in later.
 * doSerializeInstance writes all five members in that same order.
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

public class QueryWS_data_children_putData_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable  {
    /**
     * The member element names have an empty namespace, so a child element only matches when it is
     * unqualified with exactly this local name.
     */
    private final static QName string1QName = new QName("", "String_1");
    private final static QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static QName string2QName = new QName("", "String_2");
    private final static QName string3QName = new QName("", "String_3");
    private final static QName string4QName = new QName("", "String_4");
    private final static QName string5QName = new QName("", "String_5");
    /**
     * These indices go to registerWithMemberState, so a value resolved later can be routed by the
     * builder's setMember to the right member.
     */
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int string3Index = 2;
    private final static int string4Index = 3;
    private final static int string5Index = 4;

    public QueryWS_data_children_putData_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        
super(type, encodeType, isNullable, encodingStyle);
        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
// The String class is looked up on the first call only and cached in the static stringClass. The
// registry is queried for the SOAP encoding style paired with xsd:string.
stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass==null)?(stringClass = lookupClass("java.lang.String")):stringClass, stringTypeQName);
        
    }

    /**
     * Filled in by initialize and shared by every instance of this serializer.
     */
    static Class stringClass;

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_RequestStruct instance = new QueryWS_data_children_putData_RequestStruct();
        Object tmp;
        QueryWS_data_children_putData_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
// Moves to the first child element. If the struct has no children, the reader lands directly on
// the struct's END.
reader.nextElementContent();
        QName elementName = reader.getName();
        // Each member is optional: when the current element is not String_1, this block is skipped
        // and the same element is tested against the later names. Children out of order, such as
        // String_2 then String_1, leave String_1 unconsumed after String_2. None of the later
        // tests match it, so verifyReaderState below throws.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string1QName)) {
    tmp = stringSerializer.deserialize(string1QName, reader, context);
    // A SOAPDeserializationState comes back instead of a String when the member's value cannot be
    // produced yet. The member is then left for the builder to set.
    if (tmp instanceof SOAPDeserializationState) {
        // One builder is created lazily and shared by every member deferred in this call.
        if (builder == null)
            builder = new QueryWS_data_children_putData_RequestStruct_SOAPBuilder();
        // The returned state replaces the one passed in. That state, not the struct, is what this
        // method returns once any member is deferred.
        state = registerWithMemberState(instance, state, tmp, string1Index, builder);
        isComplete = false;
    } else {
        instance.setString_1((String) tmp);
    }
    // Advances past this member to the next sibling, or to the struct's END.
    reader.nextElementContent();
}
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string2QName)) {
    tmp = stringSerializer.deserialize(string2QName, reader, context);
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putData_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, string2Index, builder);
        isComplete = false;
    } else {
        instance.setString_2((String) tmp);
    }
    reader.nextElementContent();
}
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string3QName)) {
    tmp = stringSerializer.deserialize(string3QName, reader, context);
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putData_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, string3Index, builder);
        isComplete = false;
    } else {
        instance.setString_3((String) tmp);
    }
    reader.nextElementContent();
}
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string4QName)) {
    tmp = stringSerializer.deserialize(string4QName, reader, context);
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putData_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, string4Index, builder);
        isComplete = false;
    } else {
        instance.setString_4((String) tmp);
    }
    reader.nextElementContent();
}
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string5QName)) {
    tmp = stringSerializer.deserialize(string5QName, reader, context);
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putData_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, string5Index, builder);
        isComplete = false;
    } else {
        instance.setString_5((String) tmp);
    }
    reader.nextElementContent();
}
        
// Throws unless the reader now sits on the struct's END, which rejects extra or unrecognised
// children.
XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returns the struct only when all five members were set directly. If even one member was
        // deferred, the state is returned, and the struct completes later through the builder.
        return isComplete ? instance : state;
        
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_RequestStruct instance = (QueryWS_data_children_putData_RequestStruct)obj;
        
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putData_RequestStruct instance = (QueryWS_data_children_putData_RequestStruct)obj;
        
// Members are written in the same order that doDeserialize checks them, with nulls passed on to
// the string serializer as they are.
stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_3(), string3QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_4(), string4QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_5(), string5QName, null, writer, context);
        
    }

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so initialize fails with
     * an Error when the class is absent.
     */
    static Class lookupClass(String className) {
        try{
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
