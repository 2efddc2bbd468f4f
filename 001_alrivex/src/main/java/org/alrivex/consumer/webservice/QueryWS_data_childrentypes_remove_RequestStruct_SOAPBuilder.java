package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * This class serves as a helper for the deserializer
 * QueryWS_data_childrentypes_remove_RequestStruct_SOAPSerializer.
 * It is needed because dependencies within the xml data
 * sometimes require that the object be constructed in pieces
 * after the initial instance has already been created.
 *
 */
public class QueryWS_data_childrentypes_remove_RequestStruct_SOAPBuilder
	implements SOAPInstanceBuilder {
	//
	// private data members
	//

	// reference to the object that we are building
	private QueryWS_data_childrentypes_remove_RequestStruct _instance;

	//
	// member field corresponding to each writable property
	//
	private String String_1;
	private String String_2;
	private String String_3;
	private static final int STRING_1_INDEX = 0;
	private static final int STRING_2_INDEX = 1;
	private static final int STRING_3_INDEX = 2;

	//
	// public set accessor for each writable property
	//
	public void setString_1(String obj) {
		String_1 = obj;
	}

	public void setString_2(String obj) {
		String_2 = obj;
	}

	public void setString_3(String obj) {
		String_3 = obj;
	}

	//
	// method that reports the type of each property, by index
	//
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
			case STRING_1_INDEX : // string_1
				return 6;
			case STRING_2_INDEX : // string_2
				return 6;
			case STRING_3_INDEX : // string_3
				return 6;
			default :
				throw new IllegalArgumentException();
		}
	}

	//
	// methods that are required by SOAPInstanceBuilder interface
	//
	public void construct() {
	}

	public void initialize() {
	};

	/**
	 * Deferred values are written to the instance set by setInstance. If that call was skipped,
	 * this line hits a null reference.
	 */
	public void setMember(int memberIndex, Object obj) {
		try {
			switch (memberIndex) {
				case STRING_1_INDEX : // string_1
					_instance.setString_1((String) obj);
					break;
				case STRING_2_INDEX : // string_2
					_instance.setString_2((String) obj);
					break;
				case STRING_3_INDEX : // string_3
					_instance.setString_3((String) obj);
					break;
				default :
					throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			// Runtime errors, such as a bad cast or an unknown index, pass through unwrapped.
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(
				new LocalizableExceptionAdapter(e));
		}
	}

	public void setInstance(Object obj) {
		_instance = (QueryWS_data_childrentypes_remove_RequestStruct) obj;
	}

	public Object getInstance() {
		return _instance;
	}

}
