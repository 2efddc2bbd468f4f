/*
 * Holds the four string arguments of the removeData request as bean properties; the request
 * serializer and builder read and write them through these getters and setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_removeData_RequestStruct
{
    /**
     * All four fields start null with the no-argument constructor and may stay null, because the
     * serializer treats each field as optional.
     */
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;
    
    public QueryWS_data_removeData_RequestStruct()    
    {
    }
    
    /**
     * Assigns the arguments positionally, the first to String_1 through the fourth to String_4.
     */
    public QueryWS_data_removeData_RequestStruct(String string_1, String string_2, String string_3, String string_4)
    {
        String_1 = string_1;
        String_2 = string_2;
        String_3 = string_3;
        String_4 = string_4;
    }
    
    public String getString_1() {
        return String_1;
    }
    
    public void setString_1(String string_1) {
        String_1=string_1;
    }
    
    public String getString_2() {
        return String_2;
    }
    
    public void setString_2(String string_2) {
        String_2=string_2;
    }
    
    public String getString_3() {
        return String_3;
    }
    
    public void setString_3(String string_3) {
        String_3=string_3;
    }

    public String getString_4() {
        return String_4;
    }
    
    public void setString_4(String string_4) {
        String_4=string_4;
    }
}
