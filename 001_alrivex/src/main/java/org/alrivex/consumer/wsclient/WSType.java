/*
 * Client-side handle on a type held by a remote query, identified by the owning query and a remote
 * type id. Each property read is one remote call. Methods that return data or types pass the
 * returned ids through the query's lookup caches, so they yield shared wrapper objects.
 * childrenTypes returns a local map whose put and remove also update the server. Remote failures
 * are wrapped in ConsumerException and rethrown unchecked, even where the method declares
 * ConsumerException.
 */
package org.alrivex.consumer.wsclient;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.core.UncheckedConsumerException;
import org.alrivex.consumer.util.ObservableHashMap;

public class WSType implements Type {
	
	protected final WSQuery query;
	protected final String remoteTypeId;
	
	public WSType(WSQuery q, String tId) {
		this.query = q;
		this.remoteTypeId = tId;
	}

	public String typeId() {
		return remoteTypeId;
	}
	
	public boolean isEnum() {
		try {
			return query.stub.type_isEnum(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public boolean isList() {
		try {
			return query.stub.type_isList(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public boolean isCompound() {
		try {
			return query.stub.type_isCompound(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public String typeName() {
		try {
			return query.stub.type_typeName(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public String UCDType() {
		try {
			return query.stub.type_UCDType(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public String unit() {
		try {
			return query.stub.type_unit(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public Data newData() throws ConsumerException {
		try {
			return query.lookupRemoteDataId(query.stub.type_newData(query.id(),typeId()));
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	/**
	 * Null passes the check and is sent as a null string. Any non-String value is refused with a
	 * checked ConsumerException before the server is contacted.
	 */
	public Data newData(Object initialValue) throws ConsumerException {
		if (initialValue!=null && !(initialValue instanceof String)) throw new ConsumerException("The EGSO webservice supports String for transportation exclusively.");
		try {
			return query.lookupRemoteDataId(query.stub.type_newData(query.id(),typeId(),(String)initialValue));
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public Type elementsType() {
		try {
			return query.lookupRemoteTypeId ( query.stub.type_elementsType(query.id(),typeId()) );
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public Data valueDomain() throws ConsumerException {
		try {
			return query.lookupRemoteDataId ( query.stub.type_valueDomain(query.id(),typeId()) );
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	public boolean distinct() {
		try {
			return query.stub.type_distinct(query.id(),typeId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	/**
	 * The server creates the copy and returns its type id, and the result is the cached WSType for
	 * that id. Cloning therefore yields the same object only if the server returns the same id.
	 */
	public Object clone() {
		try {
			return query.lookupRemoteTypeId ( query.stub.type_clone(query.id(),typeId()) );
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
	/**
	 * The server replies with rows of [child name, child type id], and each row becomes a map
	 * entry whose value is the cached WSType. The map is built fresh on every call from the
	 * server's current answer.
	 */
	public Map childrenTypes() {
		try {
			final String [][] cs = query.stub.type_childrenTypes(query.id(),typeId());
			final Map cm = new HashMap();
			for(int i=0;i<cs.length;i++)
				cm.put( cs[i][0], query.lookupRemoteTypeId(cs[i][1]) );
			 // The returned map forwards each write to the server first and changes its local
			 // entries only after the remote call succeeds, so a RemoteException leaves the map as
			 // it was.
			 return new ObservableHashMap(cm) {
				// Keys must be Strings, and values must be WSType instances from this client;
				// null, non-Type values and other Type implementations are rejected. The value's
				// own query id is sent, so a type from another query can be attached.
				public synchronized Object put(Object key, Object value) {
					try {
						if (!(key instanceof String)) throw new UncheckedConsumerException(new ArgumentException("unsupported key type: "+(key!=null?key.getClass().getName():"null")+" (only String allowed as keys"));
						if (value instanceof Type) {
							if (!(value instanceof WSType)) throw new UncheckedConsumerException(new ArgumentException("The EGSO web service does not support foreign Type impls."));
							query.lookupRemoteTypeId(query.stub.type_childrentypes_putType(query.id(),typeId(),(String)key,((WSType)value).query.id(),((WSType)value).typeId()));
							return super.put(key,value);
						}						
						throw new UncheckedConsumerException(new ArgumentException("unsupported Type class: "+(value!=null?value.getClass().getName():"null")));
					} catch ( RemoteException ex ) {
						throw new UncheckedConsumerException(new ConsumerException(ex));
					}
				}
				// Only String keys are accepted; the server removes the child before the local
				// entry is dropped.
				public synchronized Object remove(Object key) {
					try {
						if (!(key instanceof String)) throw new UncheckedConsumerException(new ArgumentException("unsupported key type: "+(key!=null?key.getClass().getName():"null")+" (only String allowed as keys"));
						query.lookupRemoteTypeId(query.stub.type_childrentypes_remove(query.id(),typeId(),(String)key));
						return super.remove(key);
					} catch ( RemoteException ex ) {
						throw new UncheckedConsumerException(new ConsumerException(ex));
					}
				}
			};
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
}
