/*
 * Routes SOAP encoding and decoding of ConsumerException values to one of three serializers chosen
 * by concrete kind: one for ArgumentException, one for TooBigResultsetException, and a
 * ConsumerException serializer for everything else. initialize must run before any other call. It
 * fetches the first two from the registry under the SOAP encoding namespace and builds the third
 * itself, keeping all three in instance fields; before it runs those fields are null and every
 * dispatch fails. On reading, the type found on the element picks the serializer; on writing,
 * instanceof tests on the object do.
 */
package org.alrivex.consumer.api;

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

public class ConsumerException_InterfaceSOAPSerializer extends InterfaceSerializerBase
    implements
      Initializable {

  private final static QName ns1_ArgumentException_TYPE_QNAME = new QName(
      "org.alrivex.consumer.webservice.type", "ArgumentException");

  private CombinedSerializer ns1_myArgumentException_SOAPSerializer;

  private final static QName ns1_TooBigResultsetException_TYPE_QNAME = new QName(
      "org.alrivex.consumer.webservice.type", "TooBigResultsetException");

  private CombinedSerializer ns1_myTooBigResultsetException_SOAPSerializer;

  private CombinedSerializer ns1_myConsumerException_SOAPSerializer;

  /**
   * Class objects are looked up by name once and kept in these static fields, shared by every
   * instance of this serializer; null means not loaded yet.
   */
  static Class cachedArgumentExceptionClass; // org.alrivex.consumer.api.ArgumentException

  static Class cachedTooBigResultsetExceptionClass; // org.alrivex.consumer.api.TooBigResultsetException

  public ConsumerException_InterfaceSOAPSerializer(QName xmlType,
      boolean encodeType, boolean isNullable, String encodingStyle) {
    super(xmlType, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
      throws Exception {

    Class tmpClass;
    tmpClass = cachedArgumentExceptionClass;
    if (tmpClass == null) {
      try {
        // A missing class is turned into NoClassDefFoundError, an Error, instead of leaving
        // initialize with a ClassNotFoundException.
        tmpClass = Class.forName("org.alrivex.consumer.api.ArgumentException");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      cachedArgumentExceptionClass = tmpClass;
    }
    ns1_myArgumentException_SOAPSerializer = (CombinedSerializer) registry
        .getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            tmpClass,
            ns1_ArgumentException_TYPE_QNAME);
    // Keeps the innermost serializer of what the registry returned, so the getXmlType comparisons
    // and the deserialize and serialize calls below act on it directly.
    this.ns1_myArgumentException_SOAPSerializer = ns1_myArgumentException_SOAPSerializer
        .getInnermostSerializer();
    tmpClass = cachedTooBigResultsetExceptionClass;
    if (tmpClass == null) {
      try {
        tmpClass = Class
            .forName("org.alrivex.consumer.api.TooBigResultsetException");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      cachedTooBigResultsetExceptionClass = tmpClass;
    }
    ns1_myTooBigResultsetException_SOAPSerializer = (CombinedSerializer) registry
        .getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            tmpClass,
            ns1_TooBigResultsetException_TYPE_QNAME);
    this.ns1_myTooBigResultsetException_SOAPSerializer = ns1_myTooBigResultsetException_SOAPSerializer
        .getInnermostSerializer();

    /* Interface Implementation Classes */
    QName myQname = new QName("org.alrivex.consumer.webservice.type",
        "ConsumerException");
    // The serializer for the base type is built here rather than fetched from the registry. It is
    // wrapped for SOAP 1.1 and then unwrapped the same way as the two serializers above.
    CombinedSerializer ns1__myClass_work = new ConsumerException_SOAPSerializer(
        myQname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ns1__myClass_work = new ReferenceableSerializerImpl(false, ns1__myClass_work, SOAPVersion.SOAP_11);
    ns1_myConsumerException_SOAPSerializer = ns1__myClass_work
        .getInnermostSerializer();
    // Because this serializer was built here and not taken from the registry, it receives the same
    // registry through an explicit initialize call when it supports one.
    if (this.ns1_myConsumerException_SOAPSerializer instanceof Initializable) {
      ((Initializable) this.ns1_myConsumerException_SOAPSerializer)
          .initialize(registry);
    }
  }

  public Object doDeserialize(QName instanceType, XMLReader reader,
      SOAPDeserializationContext context) throws Exception {
    // Reads the type declared on the current element; it is null when the element declares none.
    QName actualType = SerializerBase.getType(reader);

    if (actualType != null
        && actualType.equals(ns1_myArgumentException_SOAPSerializer.getXmlType())) {
      return ns1_myArgumentException_SOAPSerializer.deserialize(instanceType,
          reader, context);
    }
    if (actualType != null
        && actualType.equals(ns1_myTooBigResultsetException_SOAPSerializer.getXmlType())) {
      return ns1_myTooBigResultsetException_SOAPSerializer.deserialize(
          instanceType,
          reader,
          context);
    }
    // Worked cases: an element with no type skips all three checks and goes to the base
    // serializer; one typed as ArgumentException already returned above; one typed as anything
    // other than the three known types fails with soap.unexpectedElementType carrying that type's
    // text.
    if (actualType != null
        && !actualType
            .equals(ns1_myConsumerException_SOAPSerializer.getXmlType())) {
      throw new DeserializationException("soap.unexpectedElementType",
          new Object[]{"", actualType.toString()});
    }
    Object obj = ns1_myConsumerException_SOAPSerializer.deserialize(
        instanceType,
        reader,
        context);

    // Once the base serializer returns, any further start elements at this position are skipped
    // one by one, so the reader moves past them and they are not left for the caller.
    while (reader.getState() == XMLReader.START) {
      reader.skipElement();
      reader.nextElementContent();
    }
    return obj;
  }

  public void doSerializeInstance(Object obj, QName instanceType,
      SerializerCallback callback, XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    // The cast throws ClassCastException for anything that is not a ConsumerException, before any
    // output is written.
    ConsumerException instance = (ConsumerException) obj;

    // The two specific classes are tested first and anything else goes to the base serializer. The
    // instance type, callback, writer and context are passed on unchanged.
    if (obj instanceof ArgumentException) {
      ns1_myArgumentException_SOAPSerializer.serialize(
          obj,
          instanceType,
          callback,
          writer,
          context);
    } else if (obj instanceof TooBigResultsetException) {
      ns1_myTooBigResultsetException_SOAPSerializer.serialize(
          obj,
          instanceType,
          callback,
          writer,
          context);
    } else {
      ns1_myConsumerException_SOAPSerializer.serialize(
          obj,
          instanceType,
          callback,
          writer,
          context);
    }
  }
}
