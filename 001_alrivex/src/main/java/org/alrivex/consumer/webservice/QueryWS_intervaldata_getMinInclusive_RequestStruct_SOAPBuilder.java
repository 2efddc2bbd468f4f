/*
 * Completes a getMinInclusive request struct whose string members were still unresolved during
 * parsing. Once setInstance has supplied the struct, setMember routes each resolved value by
 * index: 0 goes to setString_1 and 1 goes to setString_2.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_getMinInclusive_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
	// Instance variables

	private QueryWS_intervaldata_getMinInclusive_RequestStruct _instance;

	private String String_1;

	private String String_2;

	private static final int mySTRING_1_INDEX = 0;

	private static final int mySTRING_2_INDEX = 1;

	public void setString_1(String String_1) {
		this.String_1 = String_1;
	}

	public void setString_2(String String_2) {
		this.String_2 = String_2;
	}

	/**
	 * Both known indices report gate type 6; any other index throws IllegalArgumentException.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case mySTRING_1_INDEX:
		case mySTRING_2_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	// satisfies SOAPInstanceBuilder

	public void setMember(int memberIndex, Object value) {
		// Calling this before setInstance fails on the null struct. Runtime exceptions pass
		// through, including a ClassCastException when the value is not a String, and any other
		// exception is wrapped in a DeserializationException.
		try {
			switch (memberIndex) {
			case mySTRING_1_INDEX:
				_instance.setString_1(((java.lang.String) value));
				return;
			case mySTRING_2_INDEX:
				_instance.setString_2(((java.lang.String) value));
				return;
			default:
				throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(new LocalizableExceptionAdapter(e));
		}
	}

	public void initialize() {
	}

	public void setInstance(Object obj) {
		_instance = (QueryWS_intervaldata_getMinInclusive_RequestStruct) obj;
	}

	public Object getInstance() {
		return _instance;
	}
}
