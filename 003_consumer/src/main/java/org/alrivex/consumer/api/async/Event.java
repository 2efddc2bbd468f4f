package org.alrivex.consumer.api.async;

import org.alrivex.consumer.api.Query;

/**
 * Common view of asynchronous events: they are tied to one query and carry a data key and a
 * creation time.
 */
public interface Event
{
    /** the return of this method equals the data_key argument of do_* recipient
     * that has sent this event. */
    String getDataKey();

    Query getQuery();

	/** returns the time that the event was created (in the NOT GUARENTEED monotone clock) */
	long getTime();

}
