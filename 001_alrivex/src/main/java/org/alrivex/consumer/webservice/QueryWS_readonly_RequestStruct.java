package org.alrivex.consumer.webservice;

/** Class representing the struct attauched to the readonlyMethod call
such that
 struct QueryWS_readonly_RequestStruct
 {
 string String_1;
 string String_2;
};
*/

public class QueryWS_readonly_RequestStruct{
    
	/**
	 * Both fields stay null until set; the deserializer uses the default constructor and then the
	 * setters.
	 */
	protected String String_1;
    protected String String_2;

	public QueryWS_readonly_RequestStruct(){
	}
	
	/**
	 * Sets both request strings in order, with no checks on null.
	 */
	public QueryWS_readonly_RequestStruct(String s1, String s2){
		this.String_1 = s1 ;
		this.String_2= s2 ;
	}

    /**
     * Gets the value of the String_1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getString_1() {
        return String_1;
    }

	public void setString_1(String value) {
        this.String_1 = value;
    }

	public String getString_2() {
		return String_2; 
	}
	
	public void setString_2(String value) {
		String_2 = value;
	} 
   
}
