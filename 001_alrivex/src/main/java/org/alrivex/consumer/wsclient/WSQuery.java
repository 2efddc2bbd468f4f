/*
 * Client for one server-side query: construction asks the stub for a new query id, and every later
 * operation sends that id along with a data key or data id. Remote data and type ids returned by
 * the server are mapped to local wrappers through two caches, so each id yields one wrapper object
 * per query. The wrapper classes call back into the public stub field and the lookup methods.
 * Collection results are copied from the server's string arrays into lists. Most methods turn
 * RemoteException into a checked ConsumerException, while isSet, dispose and lookupRemoteDataId
 * rethrow it unchecked.
 */
package org.alrivex.consumer.wsclient;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.TooBigResultsetException;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.webservice.QueryWS;
import org.alrivex.consumer.wsclient.session.WSSession;

public class WSQuery implements Query {
	
    
    /**
     * Caches from remote data id to wrapper and from remote type id to WSType. Nothing here
     * removes entries, so they live as long as this query.
     */
    private Map q2d = new HashMap();
    private Map q2t = new HashMap();
    
    /**
     * A cache hit returns at once. On a miss the server is asked once which interface the data
     * implements, and the matching subclass is built; for example, DATA_INTERFACES_INTERVAL gives
     * a WSIntervalData. An unrecognised code falls back to plain WSData. The method is
     * synchronized so two threads cannot build two wrappers for the same id. If the remote call
     * fails, nothing is cached.
     */
    public synchronized WSData lookupRemoteDataId(String remoteDataId) {
    	WSData wsdata = (WSData)q2d.get(remoteDataId);
    	if (wsdata!=null) return wsdata;
    	try {
    		int data_specialisation = stub.data_interfaces(this.query_id,remoteDataId);
    		if (data_specialisation == QueryWS.DATA_INTERFACES_INTERVAL)
    			wsdata = new WSIntervalData(this,remoteDataId);
    		else if (data_specialisation == QueryWS.DATA_INTERFACES_FILEHANDLE)
    			wsdata = new WSFileHandleData(this,remoteDataId);
    		else if (data_specialisation == QueryWS.DATA_INTERFACES_SCALAR)
    			wsdata = new WSScalarData(this,remoteDataId);
    		else if (data_specialisation == QueryWS.DATA_INTERFACES_IMAGEREADER)
    			wsdata = new WSImageReaderData(this,remoteDataId);
    		else if (data_specialisation == QueryWS.DATA_INTERFACES_VOTREADER)
    			wsdata = new WSVOTableReaderData(this,remoteDataId);
    		
    	} catch ( RemoteException ex ) {
    		throw new UncheckedConsumerException(new ConsumerException(ex));
    	}
    	if (wsdata==null) wsdata = new WSData(this,remoteDataId);
    	q2d.put(remoteDataId,wsdata);
    	return wsdata;
    }
    /**
     * Type ids need no server round trip: any new id simply gets a WSType, so the same id always
     * returns the same object.
     */
    public synchronized WSType lookupRemoteTypeId(String remoteTypeId) {
    	WSType wstype = (WSType)q2t.get(remoteTypeId);
    	if (wstype!=null) return wstype;
    	wstype = new WSType(this,remoteTypeId);
    	q2t.put(remoteTypeId,wstype);
    	return wstype;
    }
	
	
	
	public final org.alrivex.consumer.webservice.QueryWS stub;
    private final WSSession session;

	private final String query_id;

	/**
	 * The server-side query is created here, so each WSQuery costs one remote call and owns
	 * exactly one query id for its lifetime.
	 */
	public WSQuery ( org.alrivex.consumer.webservice.QueryWS stub, WSSession session ) throws org.alrivex.consumer.api.ConsumerException, java.rmi.RemoteException {
		this.stub = stub;
        this.session = session;
		this.query_id = stub.newQuery();
	}

	
	/**
	 * Releases the server-side query; wrappers already handed out still carry its id.
	 */
	public void dispose() {
		try {
			stub.disposeQuery(query_id);
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	
	public String id() {
		return query_id;
	}

	/**
	 * The server answers with data keys as a string array, which is copied element by element into
	 * a new LinkedList. An empty array yields an empty collection.
	 */
	public Collection findAll() throws ConsumerException {
		try {
			String[] alla = stub.findAll(query_id);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection findAllResults() throws ConsumerException {
		try {
			String[] alla = stub.findAllResults(query_id);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection findAllParameters() throws ConsumerException {
		try {
			String[] alla = stub.findAllParameters(query_id);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection affectedBy(String data_key) throws ArgumentException, ConsumerException {
		try {
			String[] alla = stub.affectedBy(query_id,data_key);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection affects(String data_key) throws ArgumentException, ConsumerException {
		try {
			String[] alla = stub.affects(query_id,data_key);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection requires(String data_key) throws ConsumerException {
		try {
			String[] alla = stub.requires(query_id,data_key);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection catalogues() throws ConsumerException {
		try {
			String[] alla = stub.catalogues(query_id);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public Collection findByCatalogue(String catalogue_key) throws ConsumerException {
		try {
			String[] alla = stub.findByCatalogue(query_id,catalogue_key);
			Collection allc = new LinkedList();
			for (int i=0;i<alla.length;i++)
				allc.add(alla[i]);
			return allc;
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	public boolean readonly(String data_key) throws ArgumentException, ConsumerException {
		try {
			return stub.readonly(query_id,data_key);
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	/**
	 * Unlike its neighbours, this method wraps remote failures unchecked, since its signature
	 * declares only ArgumentException.
	 */
	public boolean isSet(String data_key) throws ArgumentException {
        try {
			return stub.isSet(query_id,data_key);
        } catch ( RemoteException ex ) {
           throw new UncheckedConsumerException(new ConsumerException(ex));
        }
	}

	public void unset(String data_key) throws ArgumentException, ConsumerException {
        try {
			stub.unset(query_id,data_key);
        } catch ( RemoteException ex ) {
           throw new ConsumerException(ex);
        }
	}

	public String getQuerySource(String data_key) throws ArgumentException, ConsumerException {
		try {
			return stub.getQuerySource(query_id,data_key);
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	/**
	 * Dispatch order matters: String[] is tested before Object[] because a String[] is also an
	 * Object[]. A general Object[] is copied into a String[] and sent through the String[] branch.
	 * For example, {"a","b"} becomes setValues with two strings, while {"a", 1} fails the cast and
	 * falls through. Data goes to set. Null and every other type reach the final
	 * ArgumentException.
	 */
	public void setValue(String data_key, Object value) throws ArgumentException, ConsumerException {
		try {
			if (value instanceof String) {
				stub.setValue(query_id,data_key,(String)value);
				return;
			} else if (value instanceof String[]) {
				stub.setValues(query_id,data_key,(String[])value);
				return;
			} else if (value instanceof Object[]) {
				try {
					String[] strings = new String[ ((Object[])value).length ];
					for (int i=0; i<strings.length;i++)
						strings[i] = (String) ((Object[])value)[i];
					setValue(data_key,strings);
					return;
				} catch ( ClassCastException ex ) {
					// throw later on 
				}
			} else if (value instanceof Data) {
				set(data_key,(Data)value);
				return;
			}
		} catch ( RemoteException ex ) {
           throw new ConsumerException(ex);
		}
		throw new ArgumentException("The web service EGSO accepts only string or string[] objects for this operaton.");
	}
	
	/**
	 * The server returns a data id, which is resolved to the cached wrapper, so two gets that
	 * yield the same id give the same object.
	 */
	public Data get(String data_key) throws ArgumentException, ConsumerException {
		try {
			return lookupRemoteDataId(stub.get(query_id,data_key));
		} catch ( RemoteException ex ) {
           throw new ConsumerException(ex);
		}
	}

	public Data getResult(String data_key) throws ArgumentException, TooBigResultsetException, ConsumerException {
        try {
			return lookupRemoteDataId(stub.getResult(query_id,data_key));
        } catch ( RemoteException ex ) {
           throw new ConsumerException(ex);
        }
	}

	public void set(String data_key, Data value) throws ArgumentException, ConsumerException {
		// Only WSData can be sent, since the server needs its data id; the check runs before any
		// remote call.
		if (!(value instanceof WSData)) throw new ArgumentException("The web service EGSO accepts only its own data instances.");
		try {
			stub.set(query_id,data_key,((WSData)value).dataId());
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}

	/**
	 * Each call makes five remote round trips. The first four fetch the role, consumer id,
	 * consumer version and host address that configure the context factory, and the fifth fetches
	 * the context string that the factory turns into the context.
	 */
	public EGSOContext getContext(String data_key) throws ArgumentException, ConsumerException {
        try {
			int role = stub.getEGSOContextRole();
			String consumerId = stub.getConsumerId();
			String consumerVersion = stub.getConsumerVersion();
			String hostAddress = stub.getHostAddress();
			return EGSOContextFactory.newInstance(role, consumerId, consumerVersion, hostAddress).createContext(stub.getContext(query_id,data_key));
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}    
	}

	public Type getType(String data_key) throws ArgumentException, ConsumerException {
		try {
			return lookupRemoteTypeId ( stub.getType(id(),data_key) );
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}	
}
