package org.alrivex.consumer.api.async;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Query;

/**
 * Creates queries and manages saved ones by name: load, save, rename, copy and delete all address
 * a query through its name. As an EventSource it also accepts sinks through addListener.
 */
public interface Session extends EventSource
{
	Query newQuery() throws ConsumerException;

	/** @return the query with the given name, or null if it doesn't exist
    		(<- this behaviour will probably change in the near future)
	*/
	Query resolveQuery(String queryName) throws ConsumerException;

	/** @return the query with the given name
	*/
	Query loadQuery(String queryName) throws ArgumentException, ConsumerException;

	/** save the given query with the given name
	*/
	void saveQuery(Query q, String as_name) throws ArgumentException, ConsumerException;

	/** rename a query from queryName to new_queryName.
		The effect is that the query is now accessible from and only from new_queryName.
	*/
	// available in the UI as "save query as" on the added entry.
	void renameQuery(String queryName, String new_queryName) throws ArgumentException, ConsumerException;

	/** copy a query from queryName to new_queryName.
	*/
	// presumably available in the UI as "save query as"
	void copyQuery(String queryName, String new_queryName) throws ArgumentException, ConsumerException;

	/** delete a query with the given name.
	*/
	// presumably available in the UI
	void deleteQuery(String queryName) throws ArgumentException, ConsumerException;

	/** @return all the names of all saved queries
	*/
	String[] getNamesOfSavedQueries() throws ConsumerException;
}
