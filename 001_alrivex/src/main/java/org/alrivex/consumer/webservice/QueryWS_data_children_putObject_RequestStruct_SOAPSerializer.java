/*
 * Converts a putObject request struct of four strings to and from SOAP-encoded XML, delegating
 * every member to one string serializer obtained in initialize, which must run first.
 * doDeserialize checks for String_1 to String_4 in order, treats each as optional, and sets ready
 * values directly on the struct. Deferred values are registered with a putObject request builder,
 * and the pending state is returned instead. doSerializeInstance emits the four members in the
 * same order the reader expects them.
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

public class QueryWS_data_children_putObject_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable  {
    /**
     * Unqualified names; a namespaced child never matches and ends up failing the END check.
     */
    private final static QName string1QName = new QName("", "String_1");
    private final static QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static QName string2QName = new QName("", "String_2");
    private final static QName string3QName = new QName("", "String_3");
    private final static QName string4QName = new QName("", "String_4");
    /**
     * Passed to registerWithMemberState and must agree with the builder's index constants, so that
     * a deferred value lands in the right member.
     */
    private final static int string1Index = 0;
    private final static int string2Index = 1;
    private final static int string3Index = 2;
    private final static int string4Index = 3;

    public QueryWS_data_children_putObject_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        
super(type, encodeType, isNullable, encodingStyle);
        
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        
// Looks up java.lang.String once, caches it in the static stringClass, and fetches the SOAP
// encoding xsd:string serializer for it.
stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass==null)?(stringClass = lookupClass("java.lang.String")):stringClass, stringTypeQName);
        
    }

    static Class stringClass;

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        
QueryWS_data_children_putObject_RequestStruct instance = new QueryWS_data_children_putObject_RequestStruct();
        Object tmp;
        QueryWS_data_children_putObject_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
// Steps into the struct; with no children the reader goes straight to END and all four members
// stay null.
reader.nextElementContent();
        QName elementName = reader.getName();
        // A missing member is skipped and the same element is tried against the next name. Input
        // of String_1 then String_3 sets those two and leaves String_2 and String_4 null.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string1QName)) {
    tmp = stringSerializer.deserialize(string1QName, reader, context);
    // A state object in place of a String means the value is not available yet, so the member is
    // deferred to the builder.
    if (tmp instanceof SOAPDeserializationState) {
        // One builder serves every deferred member of this struct.
        if (builder == null)
            builder = new QueryWS_data_children_putObject_RequestStruct_SOAPBuilder();
        // Later calls chain onto the state returned here.
        state = registerWithMemberState(instance, state, tmp, string1Index, builder);
        isComplete = false;
    } else {
        instance.setString_1((String) tmp);
    }
    // Moves to the next sibling or to the struct's END.
    reader.nextElementContent();
}
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(string2QName)) {
    tmp = stringSerializer.deserialize(string2QName, reader, context);
    if (tmp instanceof SOAPDeserializationState) {
        if (builder == null)
            builder = new QueryWS_data_children_putObject_RequestStruct_SOAPBuilder();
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
            builder = new QueryWS_data_children_putObject_RequestStruct_SOAPBuilder();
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
            builder = new QueryWS_data_children_putObject_RequestStruct_SOAPBuilder();
        state = registerWithMemberState(instance, state, tmp, string4Index, builder);
        isComplete = false;
    } else {
        instance.setString_4((String) tmp);
    }
    reader.nextElementContent();
}
        
// Throws if anything is left before END, such as an out-of-order or unknown child.
XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        // Returns the finished struct only when no member was deferred; otherwise returns the
        // state, through which the struct is completed later.
        return isComplete ? instance : state;
        
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putObject_RequestStruct instance = (QueryWS_data_children_putObject_RequestStruct)obj;
        
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
QueryWS_data_children_putObject_RequestStruct instance = (QueryWS_data_children_putObject_RequestStruct)obj;
        
// Writes all four members, nulls included, in the order doDeserialize reads them.
stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_3(), string3QName, null, writer, context);
        
stringSerializer.serialize(instance.getString_4(), string4QName, null, writer, context);
        
    }

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class lookupClass(String className) {
        try{
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
