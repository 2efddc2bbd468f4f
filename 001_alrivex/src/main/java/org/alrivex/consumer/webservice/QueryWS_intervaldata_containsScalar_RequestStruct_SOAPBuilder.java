/*
 * Lets the SOAP runtime finish a containsScalar request once a string member whose value was
 * pending has been resolved. setInstance must be called before setMember, since setMember writes
 * into that instance and _instance is null until then. The indices 0 to 3 must match those the
 * request serializer passes when it registers a pending member.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_containsScalar_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

   private QueryWS_intervaldata_containsScalar_RequestStruct _instance;

   /**
    * These fields are written only by the setString methods below and are never copied into
    * _instance; setMember writes to the instance directly.
    */
   private String  String_1;
   private String  String_2;
   private String  String_3;
   private String  String_4;

   /**
    * Member index of String_1 within the class.
    */
   private static final int string1Index = 0;

   /**
    * Member index of String_2 within the class.
    */
   private static final int string2Index = 1;

   /**
    * Member index of String_3 within the class.
    */
   private static final int string3Index = 2;

   /**
    * Member index of String_4 within the class.
    */
   private static final int string4Index = 3;

   public void setString_1(String pString_1) {
      String_1 = pString_1;
   }

   public void setString_2(String pString_2) {
      String_2 = pString_2;
   }

   public void setString_3(String pString_3) {
      String_3 = pString_3;
   }

   public void setString_4(String pString_4) {
      String_4 = pString_4;
   }

   /**
    * Gives the same value for each of the four indices; any other index throws
    * IllegalArgumentException.
    */
   public int memberGateType(int memberIndex) {
       switch (memberIndex) {
       case string1Index:
           return 6;

       case string2Index:
           return 6;

       case string3Index:
           return 6;

       case string4Index:
           return 6;

       default:
           throw new IllegalArgumentException();
       }
   }

   public void construct() {
   }

   /**
    * Maps index 0 to String_1 through 3 to String_4; a bad index or a failed cast is a
    * RuntimeException and is rethrown unchanged, while a checked exception is wrapped in a
    * DeserializationException.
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

           case string3Index:
               _instance.setString_3((String) memberValue);
               break;

           case string4Index:
               _instance.setString_4((String) memberValue);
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
       _instance = (QueryWS_intervaldata_containsScalar_RequestStruct) pInstance;
   }

   public Object getInstance() {
       return _instance;
   }
}
