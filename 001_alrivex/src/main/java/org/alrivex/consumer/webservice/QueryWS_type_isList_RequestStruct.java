/*
 * Plain mutable bean holding two strings, String_1 and String_2, with a no-argument constructor
 * and a two-argument constructor; each getter and setter returns or stores its field unchanged.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_type_isList_RequestStruct {
	protected String String_1;
	protected String String_2;

	public QueryWS_type_isList_RequestStruct() {
	}

	public QueryWS_type_isList_RequestStruct(String String_1, String String_2) {
		this.String_1 = String_1;
		this.String_2 = String_2;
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

}
