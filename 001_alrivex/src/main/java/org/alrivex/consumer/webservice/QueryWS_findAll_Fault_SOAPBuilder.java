/*
 * Keeps the detail value and member index handed over for a fault whose detail was deferred, and
 * copies that value onto the SOAPFaultInfo only when initialize runs. setInstance and setMember
 * must both come before initialize. Because index starts at -1, calling initialize before any
 * member is set leaves the fault unchanged.
 */
package org.alrivex.consumer.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 *  Sets the fault detail once its deferred deserialization completes.
 */
public final class QueryWS_findAll_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	
	private SOAPFaultInfo instance;
	
	
	private Object detail;
	
	private int index;
	
	private static final int ORG_EGSO_CONSUMER_API_CONSUMEREXCEPTION_INDEX = 0;
	
	
	public QueryWS_findAll_Fault_SOAPBuilder()
	{
		instance = null;
		index = -1;
	}
	
	
	public int memberGateType( int i )
	{
		return 18;
	}
	
	
	public void construct()
	{
	}
	
	
	public void setMember( int i, Object obj )
	{
		index = i;
		detail = obj;
	}
	
	
	public void initialize()
	{
		switch ( index ) {
			case 0:
				instance.setDetail( detail );
				break;
			default:
				break;
		}
	}
	
	
	public void setInstance( Object obj )
	{
		instance = ( SOAPFaultInfo ) obj;
	}
	
	
	public Object getInstance()
	{
		return instance;
	}
}
