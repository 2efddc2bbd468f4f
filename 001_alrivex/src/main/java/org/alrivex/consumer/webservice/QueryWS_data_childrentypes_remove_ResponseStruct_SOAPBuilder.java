package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * This class serves as a helper for the deserializer
 * QueryWS_data_childrentypes_remove_ResponseStruct_SOAPSerializer.
 * It is needed because dependencies within the xml data
 * sometimes require that the object be constructed in pieces
 * after the initial instance has already been created.
 *
 */
public class QueryWS_data_childrentypes_remove_ResponseStruct_SOAPBuilder
	implements SOAPInstanceBuilder {
	//
	// private data members
	//

	// reference to the object that we are building
	private QueryWS_data_childrentypes_remove_ResponseStruct _instance;
	

	//
	// member field corresponding to each writable property
	//

	private String result;
	/**
	 * This is the only index, and it must match RESULT_INDEX in the response serializer.
	 */
	private static final int RESULT_INDEX = 0;

	//
	// public set accessor for each writable property
	//
	public void setResult(String obj) {
		result = obj;
	}

	//
	// method that reports the type of each property, by index
	//
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {		
			case RESULT_INDEX : // result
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
	 * The value goes to _instance, not to the result field. setInstance must come first.
	 */
	public void setMember(int memberIndex, Object obj) {
		try {
			switch (memberIndex) {				
				case RESULT_INDEX : // result
					_instance.setResult((String) obj);
					break;
				default :
					throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			// Unchecked exceptions are rethrown as they are. Checked ones are wrapped in a
			// DeserializationException.
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(
				new LocalizableExceptionAdapter(e));
		}
	}

	public void setInstance(Object obj) {
		_instance = (QueryWS_data_childrentypes_remove_ResponseStruct) obj;
	}

	public Object getInstance() {
		return _instance;
	}

}
