/*
 * Lets the SOAP deserialization code set the members of an existing
 * QueryWS_data_typeName_RequestStruct by index once their values are ready. setInstance binds the
 * target struct, and setMember writes into it, with index 0 for String_1 and index 1 for String_2.
 * setInstance must be called before setMember.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_typeName_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder
{
   private QueryWS_data_typeName_RequestStruct _instance;
   private String String_1;
   private String String_2;
   private static final int mySTRING_1_INDEX = 0;
   private static final int mySTRING_2_INDEX = 1;

   public void setString_1(String value)
   {
      this.String_1 = value;
   }

   public void setString_2(String value)
   {
      this.String_2 = value;
   }

   /**
    * Reports the same gate type, 6, for both members; any other index throws
    * IllegalArgumentException.
    */
   public int memberGateType(int index)
   {
      switch (index)
      {
         case mySTRING_1_INDEX:
            return 6;
         case mySTRING_2_INDEX:
            return 6;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void construct()
   {
   }

   /**
    * Casts member to String, so a non-string value fails with ClassCastException. That exception,
    * like the IllegalArgumentException for an unknown index, is rethrown unchanged, while checked
    * exceptions are wrapped in DeserializationException.
    */
   public void setMember(int index, Object member)
   {
      try
      {
         switch (index)
         {
            case mySTRING_1_INDEX:
               this._instance.setString_1((java.lang.String)member);
               return;
            case mySTRING_2_INDEX:
               this._instance.setString_2((java.lang.String)member);
               return;
            default:
               throw new IllegalArgumentException();
         }
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new DeserializationException(new LocalizableExceptionAdapter(e));
      }
   }

   public void initialize()
   {
   }

   public void setInstance(Object inst)
   {
      this._instance = (QueryWS_data_typeName_RequestStruct)inst;
   }

   public Object getInstance()
   {
      return this._instance;
   }
}
