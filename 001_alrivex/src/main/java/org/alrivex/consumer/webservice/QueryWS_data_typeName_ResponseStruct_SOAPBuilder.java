/*
 * Binds to an existing QueryWS_data_typeName_ResponseStruct through setInstance. When the
 * deserializer supplies the delayed value for index 0, setMember stores it as the string result.
 * setInstance has to come first, because setMember dereferences the bound instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_typeName_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder
{
   private QueryWS_data_typeName_ResponseStruct _instance;
   private String result;
   private static final int myRESULT_INDEX = 0;

   public void setResult(String value)
   {
      this.result = value;
   }

   /**
    * Only index 0 is valid and reports gate type 6; any other index throws
    * IllegalArgumentException.
    */
   public int memberGateType(int index)
   {
      switch (index)
      {
         case myRESULT_INDEX:
            return 6;
         default:
            throw new IllegalArgumentException();
      }
   }

   public void construct()
   {
   }

   /**
    * A non-string member fails the cast with ClassCastException. Runtime exceptions pass through
    * unchanged, and checked ones become DeserializationException.
    */
   public void setMember(int index, Object member)
   {
      try
      {
         switch (index)
         {
            case myRESULT_INDEX:
               this._instance.setResult((java.lang.String)member);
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
      this._instance = (QueryWS_data_typeName_ResponseStruct)inst;
   }

   public Object getInstance()
   {
      return this._instance;
   }
}
