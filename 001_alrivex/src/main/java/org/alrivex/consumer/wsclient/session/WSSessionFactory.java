/*
 * Creates one web-service port, points it at the given endpoint, and shares that single port with
 * every session that login returns.
 */
package org.alrivex.consumer.wsclient.session;

import java.net.URL;

import javax.xml.rpc.Stub;

import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.webservice.QueryWS;
import org.alrivex.consumer.webservice.tie.QueryService_Impl;

public class WSSessionFactory {
	
	final QueryWS stub;
	
	public WSSessionFactory(URL endpoint) {
		this.stub = new QueryService_Impl().getQueryWSPort();
		((Stub)this.stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
		                               endpoint.toExternalForm());
	}
	
	/**
	 * The oid argument is ignored, and each call builds a new session over the same stub.
	 */
	public Session login(Object oid) {
		return new WSSession(stub);
	}

}
