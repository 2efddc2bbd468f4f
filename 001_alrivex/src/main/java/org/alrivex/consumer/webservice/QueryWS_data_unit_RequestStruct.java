/*
 * Plain holder for two request strings, with a two-argument constructor and a no-argument one that
 * leaves both fields null; the setters store values without checks.
 */
package org.alrivex.consumer.webservice;

public class QueryWS_data_unit_RequestStruct {

	public QueryWS_data_unit_RequestStruct(String arg1, String arg2) { String_1 = arg1; String_2 = arg2; };

	public QueryWS_data_unit_RequestStruct() { };

	public String getString_1() { return String_1; };

	public void setString_1(String arg1) { String_1 = arg1; };

	public String getString_2() { return String_2; };

	public void setString_2(String arg1) { String_2 = arg1; };

	protected String String_1;
	protected String String_2;
}
