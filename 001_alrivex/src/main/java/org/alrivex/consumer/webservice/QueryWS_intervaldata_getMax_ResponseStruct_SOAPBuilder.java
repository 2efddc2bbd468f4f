/*
 * Fills in the result string of a getMax response struct once a deferred value is resolved. The
 * response serializer registers this builder with the deserialization state, and setMember writes
 * into the struct given by setInstance.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class QueryWS_intervaldata_getMax_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
	// Instance variables

	private QueryWS_intervaldata_getMax_ResponseStruct _instance;

	private String result;

	private static final int myRESULT_INDEX = 0;

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Only index 0, the result member, is recognized and it reports gate type 6; any other index
	 * throws IllegalArgumentException.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
		case myRESULT_INDEX:
			return 6;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	// satisfies SOAPInstanceBuilder

	public void setMember(int memberIndex, Object value) {
		// Requires setInstance to have been called first. Runtime exceptions are rethrown as they
		// are, and any other exception is wrapped in a DeserializationException.
		try {
			switch (memberIndex) {
			case myRESULT_INDEX:
				_instance.setResult(((java.lang.String) value));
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
		_instance = (QueryWS_intervaldata_getMax_ResponseStruct) obj;
	}

	public Object getInstance() {
		return _instance;
	}
}
