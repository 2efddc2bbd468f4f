/*
 * Holds the compareToObject request arguments: two Strings and one untyped value. The no-argument
 * constructor leaves all three null, to be filled later through the setters.
 */
package org.alrivex.consumer.webservice;

/**
 * Bean for struct QueryWS_scalar_compareToObject_RequestStruct
 */

public class QueryWS_scalar_compareToObject_RequestStruct {
    // Instance members
    protected String String_1;
    protected String String_2;
    /**
     * Typed as Object, so any value, or null, is stored without a type check.
     */
    protected Object Object_3;

    // Constructors
    public QueryWS_scalar_compareToObject_RequestStruct() {
    }

    public QueryWS_scalar_compareToObject_RequestStruct(
        String String_1,
        String String_2,
        Object Object_3) {

        this.String_1 = String_1;
        this.String_2 = String_2;
		this.Object_3 = Object_3;
    }

    // Methods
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

	public Object getObject_3() {
		return Object_3;
	}

	public void setObject_3(Object Object_3) {
		this.Object_3 = Object_3;
	}


}
