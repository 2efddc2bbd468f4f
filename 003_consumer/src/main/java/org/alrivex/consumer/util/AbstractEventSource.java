package org.alrivex.consumer.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.SortedSet;
import java.util.TreeSet;

import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.async.Event;
import org.alrivex.consumer.api.async.EventSink;
import org.alrivex.consumer.api.async.EventSource;

/**
 * A base class providing the basic methods for a EventSource.
 * The class provides methods that support adding of a listener
 * and supports the calling of the listener when this EventSource
 * supports a update.
 * Optionally a log of all events is kept.
 */
public class AbstractEventSource extends AbstractLogEnabled implements EventSource, Cloneable {

////////////////////////////////
/// public methods

    /**
     * Creates an instance of the <code>AbstractEventSource</code> class with event logging switched off.
     */
    public AbstractEventSource() {
        this(false);
    }

    /**
     * Creates an instance of the <code>AbstractEventSource</code> class.
     * @param recordEvents if <code>true</code> the <code>EventSource</code> will keep
     *  a log of all {@link org.alrivex.consumer.api.async.Event Event}s and return them when
     *  queried for old events.
     * @see #initEventLog(boolean)
     */
    public AbstractEventSource(boolean recordEvents) {
        super();

        this.initEventLog(recordEvents);
    }

///////////////////

    /** A list of all active listeners */
    private LinkedList listeners = new LinkedList();

    /**
     * Backing tree for eventlog, kept so clone can copy it; null whenever logging is off.
     */
    TreeSet eventTree = null;

    /** The set is kept sorted when added to. */
    private SortedSet eventlog = null;

    /** keep the current state. */
    private boolean keepEvents = false;

    /**
     * Switches the recording of events on or off.
     * Switching it off discards the events recorded so far.
     * @see #eventLog(long since)
     */
    public synchronized void initEventLog(boolean recordEvents) {
        // A repeated call with the current setting keeps the existing log instead of clearing it.
        if(this.keepEvents == recordEvents) return;

        if((this.keepEvents = recordEvents) == true) {
            this.eventTree =
            new TreeSet(
                new Comparator() {
                    public int compare(Object o1, Object o2) {
                        if(o1 instanceof AbstractEvent && o2 instanceof AbstractEvent) {
                            // Overflows for times far apart, such as the Long.MAX_VALUE bound used
                            // by eventLog, which can flip the sign of the result.
                            long diff = ((Event)o1).getTime() - ((Event)o2).getTime();

                            // Equal times fall back to the sequence number so distinct events are
                            // not dropped as duplicates by the set.
                            if(diff == 0L) {
                                if(o1.equals(o2)) {
                                    return 0;
                                }
                                else return ((AbstractEvent)o1).seq - ((AbstractEvent)o2).seq;
                            }

                            return diff > 0L ? 1 : -1;
                        }
                        else {
                            // Any non-AbstractEvent, including a plain Event, makes add fail with
                            // this unchecked exception.
                            throw new RuntimeException(
                                new ConsumerException("only AbstractMapEvent objects are expected in the eventlog!")
                            );
                        }
                    }
                }
            );

            this.eventlog = Collections.synchronizedSortedSet(this.eventTree);
        }
        else {
            this.eventTree = null;
            this.eventlog = null;
        }
    }

    /**
     * Stores an <code>Event</code> in the log if this <code>EventSource</code> is configured to do so
     * (see {@link #AbstractEventSource(boolean)}).
     */
    private void logEvent(Event event) {
        if(this.keepEvents) {
            // The log grows without bound while recording is on.
            this.eventlog.add(event);
        }
    }

    /**
     * Adds an EventSink to the list of listeners.
     */
    public void addListener(EventSink listener) {
        if(listener == null) {
            getLogger().warn("someone tried to register a listener == null!");
            return;
        }

        synchronized(this) {
            listeners.add(listener);
        }
    }

    /**
     * Removes all occurrences of an EventSink from the list of listeners.
     */
    public void removeListener(EventSink listener) {
        if(listener == null) {
            getLogger().warn("someone tried to unregister a listener == null!");
            return;
        }

        synchronized(this) {
            // remove drops only the first match, so it is repeated until every registration of
            // this sink is gone.
            while(listeners.remove(listener)) {}
        }
    }

    /**
     * If, and only if an events log was maintained by this <code>EventSource</code> then all events
     * that occured since <code>since</code> are returned as a <code>SortedSet</code>.
     * @param since the time in milliseconds since the epoch; <code>0</code> returns the whole log.
     * @return the <code>SortedSet</code> or <code>null</code> if a log was not kept.
     */
    public synchronized SortedSet eventLog(long since) {
        if(this.keepEvents) {
            // The upper bound is exclusive, and the bound events get fresh sequence numbers, so an
            // event logged exactly at since may fall before the lower bound.
            return since == 0L ?
                Collections.unmodifiableSortedSet(this.eventlog) :
                Collections.unmodifiableSortedSet(
                    this.eventlog.subSet(
                        new AbstractEvent(null, null, since),
                        new AbstractEvent(null, null, Long.MAX_VALUE)
                    )
                )
            ;
        }

        return null;
    }

    protected void update(Event event) {
        Iterator iterator;

        synchronized(this) {
            logEvent(event);

            // Listeners are copied under the lock and notified outside it, so a sink can add or
            // remove listeners without a ConcurrentModificationException or a deadlock.
            iterator = (new LinkedList(listeners)).iterator();
        }

        while(iterator.hasNext()) {
            EventSink sink = (EventSink)iterator.next();

            sink.notify(event);
        }
    }

    /**
     * Clones this <code>AbstractEventSource</code>.
     * The clone gets its own copies of the listener list and of the event log.
     */
    public synchronized Object clone() {
        AbstractEventSource clone;

        try {
            clone = (AbstractEventSource)super.clone();
        }
        catch(CloneNotSupportedException ex) {
            // Cannot happen because the class implements Cloneable, but callers still get null
            // rather than an exception.
            return null;
        }

        clone.listeners = (LinkedList)this.listeners.clone();

        // the cloned object keeps its own copy of the event log
        if(this.eventTree != null) {
            clone.eventTree = (TreeSet)this.eventTree.clone();
        }

        if(this.eventlog != null) {
            // The clone wraps its own tree copy, so adding to either log does not affect the
            // other; the events themselves are shared.
            clone.eventlog = Collections.synchronizedSortedSet(clone.eventTree);
        }

        return clone;
    }
}
