/*
 * VOTable data from a remote query: the whole table arrives as one string in a single remote call
 * and is wrapped in a StringReader, so reading it needs no further server contact.
 */
package org.alrivex.consumer.wsclient;

import java.io.Reader;
import java.io.StringReader;
import java.rmi.RemoteException;

import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.VOTableReader;

public class WSVOTableReaderData extends WSData implements VOTableReader {

	public WSVOTableReaderData(WSQuery q, String id) {
		super(q,id);
	}

	public Reader readVOTable() throws ConsumerException {
		try {
			return new StringReader( query.stub.readVOTable(query.id(),dataId()) );
		} catch ( RemoteException ex ) {
			throw new ConsumerException(ex);
		}
	}
	
}
