/*
 * An event that carries a data key, a query and a time in milliseconds. Each instance also takes a
 * sequence number from a static counter. The event-log comparator in AbstractEventSource uses that
 * number to order distinct events that share a timestamp.
 */
package org.alrivex.consumer.util;

import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.async.Event;

public class AbstractEvent implements Event {

    /**
     * With no arguments, the event is stamped with the current time.
     */
    public AbstractEvent() {
        data_key = null;
        query = null;
        timeStamp = System.currentTimeMillis();
    }

    public AbstractEvent(String data_key, Query query, long time) {
        this.data_key  = data_key;
        this.query     = query;
        this.timeStamp = time;
    }

/////////////////////

    private String data_key;

    public String getDataKey() {
        return null;
    }

////////////////////

    private Query query;

    public Query getQuery() {
        return null;
    }

////////////////////

    private long timeStamp;

    public long getTime() {
        return this.timeStamp;
    }

///////////////////

    static int seq_counter = 0;

    synchronized int nextSeqNr() {
        return seq_counter++;
    }

    /**
     * The number is taken once, when the object is built, so events created later get higher
     * numbers.
     */
    final int seq = nextSeqNr();

}
