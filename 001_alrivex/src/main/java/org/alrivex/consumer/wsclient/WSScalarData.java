/*
 * Scalar value held by a remote query. Comparisons run on the server and compareTo cannot throw
 * checked exceptions, so every failure is wrapped in UncheckedConsumerException.
 */
package org.alrivex.consumer.wsclient;

import java.rmi.RemoteException;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ScalarData;
import org.alrivex.consumer.core.UncheckedConsumerException;

public class WSScalarData extends WSData implements ScalarData {
	public WSScalarData(WSQuery q, String id) {
		super(q,id);
	}
	/**
	 * A String is sent as is. A WSData is compared by its query id and data id, which may belong
	 * to another query. Other Data implementations, null and any other type are rejected, and for
	 * null the message says "null" instead of a class name.
	 */
	public int compareTo( Object toBeComp ) {
		try {
			if (toBeComp instanceof String) 
				return query.stub.scalar_compareToObject(query.id(),dataId(),toBeComp);
			else if (toBeComp instanceof Data) {
				if (toBeComp instanceof WSData)
					return query.stub.scalar_compareToData(query.id(),dataId(),((WSData)toBeComp).query.id(),((WSData)toBeComp).dataId());
				else
					throw new UncheckedConsumerException(new ArgumentException("The EGSO web service accepts Strings only for transportation."));
			} else
			throw new UncheckedConsumerException(new ArgumentException("expected either String or Data but got: "+(toBeComp!=null?toBeComp.getClass().getName():"null")));
		} catch ( RemoteException ex ) {
			throw new UncheckedConsumerException(new ConsumerException(ex));
		}
	}
}
