package org.alrivex.consumer.api.async;

import org.alrivex.consumer.api.Query;

/**
 * An Event that is also a checked Exception, so the same object can be thrown or delivered to a
 * sink. The query and the data key are fixed at construction; the constructors accept null for
 * either.
 */
public class ExceptionEvent extends Exception implements Event {
    private final Query query;
    private final String data_key;
    /**
     * Wall-clock time at construction, not a monotonic clock: two events' times can go backwards
     * if the system clock is adjusted.
     */
    private final long creationTime=System.currentTimeMillis();

    public ExceptionEvent(final Query query, final String data_key) {
        this.query=query;
        this.data_key=data_key;
    }

    public ExceptionEvent(final Query query, final String data_key, final String message) {
        super(message);
        this.query=query;
        this.data_key=data_key;
    }

    public ExceptionEvent(final Query query, final String data_key, final Throwable cause) {
        super(cause);
        this.query=query;
        this.data_key=data_key;
    }

    public ExceptionEvent(final Query query, final String data_key, final String message, final Throwable cause) {
        super(message, cause);
        this.query=query;
        this.data_key=data_key;
    }

    /** the return of this method equals the data_key argument of do_* recipient
     * that has sent this event. */
    public final String getDataKey() {
        return data_key;
    }


    public final Query getQuery() {
        return query;
    }

    /** returns the time that the event was created (in the NOT GUARENTEED monotone clock) */
	public long getTime()	{
		return creationTime;
	}

    }
