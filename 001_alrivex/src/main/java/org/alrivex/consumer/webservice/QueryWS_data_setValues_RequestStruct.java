/*
 * Holds the three request members: two strings and a string array. The array is stored and
 * returned by reference, so later changes a caller makes to it show up in this object.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_setValues_RequestStruct {
    
   protected String String_1;
   protected String String_2;
   protected String[] arrayOfString_3; 

    public QueryWS_data_setValues_RequestStruct() {
    }

    public QueryWS_data_setValues_RequestStruct(String String_1, String String_2, 
       String[] arrayOfString_3) {
       this.String_1 = String_1;
       this.String_2 = String_2;
       this.arrayOfString_3 = arrayOfString_3;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public String[] getArrayOfString_3() {
        return arrayOfString_3;
    }

    public void setArrayOfString_3(String[] arrayOfString_3) {
        this.arrayOfString_3 = arrayOfString_3;
    }
}
