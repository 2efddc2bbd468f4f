/*
 * Completes a QueryWS_data_setValue_RequestStruct whose string members were still pending during
 * deserialization. Each late value goes by member index into the matching setter of the struct
 * given to setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_data_setValue_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
	private QueryWS_data_setValue_RequestStruct _instance;
	private String String_1;
	private String String_2;
	private String String_3;
	/**
	 * Member indices 0, 1 and 2, in the order String_1, String_2, String_3.
	 */
	private static final int mySTRING_1_INDEX = 0;
	private static final int mySTRING_2_INDEX = 1;
	private static final int mySTRING_3_INDEX = 2;
	public void setString_1(String v) {
		String_1 = v;
	}
	public void setString_2(String v) {
		String_2 = v;
	}
	public void setString_3(String v) {
		String_3 = v;
	}
	/**
	 * Returns the same value for indices 0 to 2 and throws IllegalArgumentException for any other
	 * index.
	 */
	public int memberGateType(int memberIndex) {
		switch(memberIndex) {
		case mySTRING_1_INDEX:
			return 6;
		case mySTRING_2_INDEX:
			return 6;
		case mySTRING_3_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void construct() {
	}
	/**
	 * Requires setInstance first, or _instance is null and the setter call throws. A non-String
	 * value fails the cast with a ClassCastException, rethrown unchanged; checked exceptions are
	 * wrapped in a DeserializationException.
	 */
	public void setMember(int memberIndex, Object obj) {
		try {
			switch(memberIndex) {
			case mySTRING_1_INDEX:
				_instance.setString_1((String)obj);
				break;
			case mySTRING_2_INDEX:
				_instance.setString_2((String)obj);
				break;
			case mySTRING_3_INDEX:
				_instance.setString_3((String)obj);
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (Exception e) {
			throw new DeserializationException(new LocalizableExceptionAdapter(e));
		}
	}
	public void initialize() {
	}
	public void setInstance(Object obj) {
		_instance = (QueryWS_data_setValue_RequestStruct)obj;
	}
	public Object getInstance() {
		return _instance;
	}
}
