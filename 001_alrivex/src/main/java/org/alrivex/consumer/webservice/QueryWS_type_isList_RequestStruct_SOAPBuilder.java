/*
 * Completes a two-string request structure whose members arrived as pending references during SOAP
 * deserialization. The runtime passes in the partly built instance through setInstance and queries
 * memberGateType per member index. It then calls setMember with each resolved value, which is
 * written straight onto that instance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_type_isList_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
	private QueryWS_type_isList_RequestStruct _instance;
	private String String_1;
	private String String_2;
	private static final int mySTRING_1_INDEX = 0;
	private static final int mySTRING_2_INDEX = 1;

	public QueryWS_type_isList_RequestStruct_SOAPBuilder() {
	}

	public void setString_1(String member) {
		String_1 = member;
	}

	public void setString_2(String member) {
		String_2 = member;
	}

	/**
	 * Both valid indexes give the same gate type, and any other index throws
	 * IllegalArgumentException.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case mySTRING_1_INDEX:
			return 6;
		case mySTRING_2_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * setInstance must be called first, because this method writes through _instance.
	 */
	public void setMember(int memberIndex, java.lang.Object member) {
		try {
			switch (memberIndex) {
			case mySTRING_1_INDEX:
				_instance.setString_1((String) member);
				break;
			case mySTRING_2_INDEX:
				_instance.setString_2((String) member);
				break;
			default:
				throw new IllegalArgumentException();
			}
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(
					new LocalizableExceptionAdapter(e));
		}
	}

	public void initialize() {
	}

	public void setInstance(java.lang.Object instance) {
		_instance = (QueryWS_type_isList_RequestStruct) instance;
	}

	public java.lang.Object getInstance() {
		return (Object) _instance;
	}
}
