/*
 * Carries two request strings, String_1 and String_2, behind plain getters and setters. The
 * two-argument constructor sets both at once, and the no-argument one leaves both null to be
 * filled in by the setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_type_RequestStruct
{
   protected String String_1;
   protected String String_2;

   public QueryWS_data_type_RequestStruct()
   {
   }

   public QueryWS_data_type_RequestStruct(String string1, String string2)
   {
      this.String_1 = string1;
      this.String_2 = string2;
   }

   public String getString_1()
   {
      return this.String_1;
   }

   public void setString_1(String content)
   {
      this.String_1 = content;
   }

   public String getString_2()
   {
      return this.String_2;
   }

   public void setString_2(String content)
   {
      this.String_2 = content;
   }
}
