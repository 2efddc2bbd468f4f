/*
 * Fills a deferred result string into a response struct after the referenced value is resolved.
 * setInstance has to supply the struct before setMember, which accepts only index 0 and throws
 * IllegalArgumentException for any other index. construct and initialize do nothing.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_newQuery_ResponseStruct_SOAPBuilder
   implements SOAPInstanceBuilder
{

   private QueryWS_newQuery_ResponseStruct _instance;
   /**
    * setResult stores the value here, but setMember writes directly to the instance.
    */
   private String result;
   private static final int RESULT_INDEX = 0;

   public void setResult(String obj) {
      this.result = obj;
   }

   public int memberGateType(int memberIndex) {
      switch (memberIndex) {
      case RESULT_INDEX:
         // The gate type is defined only for the result member; any other index throws.
         return 6;
      default:
         throw new IllegalArgumentException();
      }
   }

   public void construct() {
   }

   public void setMember(int index, Object member) {
      try {
         switch (index) {
         case RESULT_INDEX:
            // _instance must already be set by setInstance, or this throws a NullPointerException.
            _instance.setResult((java.lang.String) member);
            break;
         default:
            throw new IllegalArgumentException();
         }
      } catch (RuntimeException e) {
          throw e;
      } catch (Exception e) {
          throw new DeserializationException(
                new LocalizableExceptionAdapter(e)
          );
      }
   }

   public void initialize() {
   }

   public void setInstance(Object instance) {
      _instance = (QueryWS_newQuery_ResponseStruct)instance;
   }

   public Object getInstance() {
      return _instance;
   }
}
