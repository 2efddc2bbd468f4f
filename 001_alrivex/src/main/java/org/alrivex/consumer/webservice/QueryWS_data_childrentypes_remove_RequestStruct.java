/*
 * Holds three optional strings for a remove request, which the serializer fills through the
 * setters and reads through the getters.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_childrentypes_remove_RequestStruct {
	protected String String_1;
	protected String String_2;
	protected String String_3;

	/**
	 * All three fields stay null until they are set; the deserializer starts from this empty
	 * object.
	 */
	public QueryWS_data_childrentypes_remove_RequestStruct() {
	}

	public QueryWS_data_childrentypes_remove_RequestStruct(
		String string_1,
		String string_2,
		String string_3) {
		this.String_1 = string_1;
		this.String_2 = string_2;
		this.String_3 = string_3;
	}

	public String getString_1() {
		return String_1;
	}

	public void setString_1(String string_1) {
		this.String_1 = string_1;
	}

	public String getString_2() {
		return String_2;
	}

	public void setString_2(String string_2) {
		this.String_2 = string_2;
	}

	public String getString_3() {
		return String_3;
	}

	public void setString_3(String string_3) {
		this.String_3 = string_3;
	}

}
