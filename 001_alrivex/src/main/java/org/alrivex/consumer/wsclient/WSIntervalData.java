/*
 * Client-side view of an interval value held by a remote query service: every bound, inclusiveness
 * flag and overlap or containment test is one remote call keyed by the owning query's id and this
 * value's data id. Bounds come back as data ids and are turned into wrappers through the query's
 * lookupRemoteDataId cache. Remote failures are wrapped in ConsumerException and rethrown
 * unchecked.
 */
package org.alrivex.consumer.wsclient;

import java.rmi.RemoteException;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.core.UncheckedConsumerException;

public class WSIntervalData extends WSData implements Interval {

	
	public WSIntervalData(WSQuery q, String id) {
		super(q,id);
	}

	
	/**
	 * The server returns the bound's data id. The cast succeeds only when the lookup built a
	 * WSScalarData for that id, that is, when the server reports the scalar specialisation for it.
	 */
	public ScalarData getMin() {
		try {
			return (ScalarData)query.lookupRemoteDataId(query.stub.intervaldata_getMin(query.id(),dataId()));
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}

	public ScalarData getMax() {
		try {
			return (ScalarData)query.lookupRemoteDataId(query.stub.intervaldata_getMax(query.id(),dataId()));
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}

	public boolean getMinInclusive() {
		try {
			return query.stub.intervaldata_getMinInclusive(query.id(),dataId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}

	public boolean getMaxInclusive() {
		try {
			return query.stub.intervaldata_getMaxInclusive(query.id(),dataId());
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}

	
	/**
	 * The other interval must be a WSData, because only its query id and data id can be sent to
	 * the server. It may belong to a different query, which is why both of its ids are passed. Any
	 * other implementation is rejected before the server is contacted.
	 */
	public boolean overlaps( Interval otherInterval ) {
		if (otherInterval instanceof WSData) {
			try {
				return query.stub.intervaldata_overlaps(query.id(),dataId(),((WSData)otherInterval).query.id(),((WSData)otherInterval).dataId());
			} catch ( RemoteException ex ) {
				throw new UncheckedConsumerException(new ConsumerException(ex));
			}
		} else {
			throw new UncheckedConsumerException(new ConsumerException("The EGSO web service does not accept foreign Data implementations."));
		}
	}
	public boolean contains( Interval otherInterval ) {
		if (otherInterval instanceof WSData) {
			try {
				return query.stub.intervaldata_containsInterval(query.id(),dataId(),((WSData)otherInterval).query.id(),((WSData)otherInterval).dataId());
			} catch ( RemoteException ex ) {
				throw new UncheckedConsumerException(new ConsumerException(ex));
			}
		} else {
			throw new UncheckedConsumerException(new ConsumerException("The EGSO web service does not accept foreign Data implementations."));
		}
	}
	
	public boolean contains( ScalarData point ) {
		if (point instanceof WSData) {
			try {
				return query.stub.intervaldata_containsScalar(query.id(),dataId(),((WSData)point).query.id(),((WSData)point).dataId());
			} catch ( RemoteException ex ) {
				throw new UncheckedConsumerException(new ConsumerException(ex));
			}
		} else {
			throw new UncheckedConsumerException(new ConsumerException("The EGSO web service does not accept foreign Data implementations."));
		}
	}
}
