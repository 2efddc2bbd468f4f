/*
 * Holds the two string arguments of the findByCatalogue request, String_1 and String_2, which the
 * request serializer and builder read and write through the getters and setters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_findByCatalogue_RequestStruct {
    
    
    // Instance variables
    protected String String_1;
    protected String String_2;
    
    
    // Constructors
    public QueryWS_findByCatalogue_RequestStruct() {
    }
    

    /**
     * Sets both fields at once; the no-argument constructor leaves both null until a setter runs.
     */
    public QueryWS_findByCatalogue_RequestStruct(
            String String_1, 
            String String_2) {
        
        this.String_1 = String_1;
        this.String_2 = String_2;
    }

    
    // Get and Set methods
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
}
