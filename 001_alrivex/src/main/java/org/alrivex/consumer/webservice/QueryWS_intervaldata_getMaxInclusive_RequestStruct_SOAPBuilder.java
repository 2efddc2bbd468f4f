/*
 * Lets the SOAP runtime complete a getMaxInclusive request after one of its two string members,
 * whose value was pending, has been resolved. setInstance must supply the request before setMember
 * is called, because setMember writes straight into that instance. Index 0 stands for String_1 and
 * index 1 for String_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_getMaxInclusive_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

   private QueryWS_intervaldata_getMaxInclusive_RequestStruct _instance;

   /**
    * Written only by the setString methods and never copied into _instance.
    */
   private String  String_1;
   private String  String_2;

   /**
    * Member index of String_1 within the class.
    */
   private static final int string1Index = 0;

   /**
    * Member index of String_2 within the class.
    */
   private static final int string2Index = 1;

   public void setString_1(String pString_1) {
      String_1 = pString_1;
   }

   public void setString_2(String pString_2) {
      String_2 = pString_2;
   }

   /**
    * Gives the same value for both indices and throws IllegalArgumentException for any other.
    */
   public int memberGateType(int memberIndex) {
       switch (memberIndex) {
       case string1Index:
           return 6;

       case string2Index:
           return 6;

       default:
           throw new IllegalArgumentException();
       }
   }

   public void construct() {
   }

   /**
    * Unknown indices and wrong value types surface as RuntimeExceptions and pass through
    * unchanged; only checked exceptions are wrapped in a DeserializationException.
    */
   public void setMember(int memberIndex, Object memberValue) {

       try {
           switch (memberIndex) {
           case string1Index:
               _instance.setString_1((String) memberValue);
               break;

           case string2Index:
               _instance.setString_2((String) memberValue);
               break;

           default:
               throw new IllegalArgumentException();
           }
       }
       catch (RuntimeException runtimeException) {
           throw runtimeException;
       }
       catch (Exception e) {
           throw new DeserializationException(new LocalizableExceptionAdapter(e));
       }

   }

   public void initialize() {
   }

   public void setInstance(Object pInstance) {
       _instance = (QueryWS_intervaldata_getMaxInclusive_RequestStruct) pInstance;
   }

   public Object getInstance() {
       return _instance;
   }
}
