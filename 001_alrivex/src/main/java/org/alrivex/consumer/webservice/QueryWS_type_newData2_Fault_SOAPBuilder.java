/*
 * Attaches a deferred fault detail to a SOAPFaultInfo once its value is resolved. setMember
 * records the index and value, and initialize then copies that value into the fault's detail.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class QueryWS_type_newData2_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	private SOAPFaultInfo instance = null;
	private Object detail;
	/**
	 * Starts at -1 so initialize does nothing until setMember has run; only index 0 applies the
	 * detail.
	 */
	private int index = -1;
	private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;

	public QueryWS_type_newData2_Fault_SOAPBuilder() {
	}

	public int memberGateType(int memberIndex) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int index, java.lang.Object memberValue) {
		this.index = index;
		this.detail = memberValue;
	}

	public void initialize() {
		switch (index) {
		case ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		}
	}

	public void setInstance(java.lang.Object instance) {
		this.instance = (SOAPFaultInfo) instance;
	}

	public java.lang.Object getInstance() {
		return (java.lang.Object) instance;
	}
}
