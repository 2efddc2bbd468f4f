/*
 * Implements a session on top of a web-service port that the caller supplies. Only newQuery does
 * real work: it builds a WSQuery from the shared stub and this session. The saved-query, listener
 * and event-log operations return null or do nothing.
 */
package org.alrivex.consumer.wsclient.session;

import java.util.SortedSet;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.EventSink;
import org.alrivex.consumer.api.async.Session;
import org.alrivex.consumer.webservice.QueryWS;
import org.alrivex.consumer.wsclient.WSQuery;

public class WSSession implements Session {
	
	/**
	 * Every query this session creates shares this one stub.
	 */
	private final QueryWS stub;
	
	public WSSession(QueryWS stub) { this.stub = stub; }
	
	public Query newQuery() {
		// Any exception from the WSQuery constructor is rethrown as an unchecked RuntimeException,
		// so newQuery declares no checked exceptions.
		try {
			return new WSQuery(stub, this);
		}
		catch(Exception ex) { throw new RuntimeException(ex); }
	}
	
	// The remaining session operations are not supported by this client and do nothing.
	
	public Query resolveQuery(String id) throws ConsumerException {
		return null;
	}
	
	public Query loadQuery(String name) throws ArgumentException, ConsumerException {
		return null;
	}

	public void saveQuery(Query q, String name) throws ArgumentException, ConsumerException {
		
	}

	public void renameQuery(String oldname, String newname) throws ArgumentException, ConsumerException {
		
	}

	public void copyQuery(String oldname, String newname) throws ArgumentException, ConsumerException {
		
	}

	public void deleteQuery(String name) throws ArgumentException, ConsumerException {
		
	}

	public String[] getNamesOfSavedQueries() throws ConsumerException {
		return null;
	}

	public void addListener(EventSink listener) {
		
	}

	public void removeListener(EventSink listener) {
		
	}

	/**
	 * Returns null rather than an empty set, whatever the since value.
	 */
	public java.util.SortedSet eventLog(long since) {
		return null;
	}

}
