package org.alrivex.consumer.api.async;

import org.alrivex.consumer.api.Query;

/**
 *
 * See also UnknownParameterException for possible creation time exceptions.
 *
 * @todo documentation
 */
public interface AsyncQuery extends Query, EventSource
{
    /**
     * Message modes for setMsgMode and getMsgMode: SYNC is true and ASYNC is false, so callers can
     * pass these names instead of bare boolean literals.
     */
    public static final boolean SYNC = true;
    public static final boolean ASYNC = false;

    /**
     * Takes SYNC or ASYNC; the mode is a plain boolean, so there is no third state.
     */
    void setMsgMode(final boolean mid);

    boolean getMsgMode();

    /**
     * sets a listener for aysnchronous events that will only be used for the next asychronous operation.
     * After that it reverts to the global event handler(s) set by addListener.
     * Note: It helps to add an exception sink as EventSink that is fast for two reasons:
     * (1) it is more likely that an error event will be the first event delivered to the query
     *      after an asynchronous operation has been initiated,
     *     especially if the AsyncQuery was not completely formed yet when the asynchronous
     *     operation is initiated (error events can occur during formation),
     *     in which case it is likely that synchronous exceptions will follow.
     * (2) exception listeners that are slow to process events might cause trouble
     *     especially at - but not limited to - query creation time.
     *
     */
    void setListenerForNextAsyncOperation(EventSink eh);

    /**
    return progress of asynchronous operations for the given key (or whole query, if key is null)
    0 <= progress <= 1 is progress
    progress == -1 is "something is going on" but we don't know how much


    @todo explain which operations register this and which events are coming for do_* listeners to signal a progress=1.


    Progress defined per server, one operation can generate multiple progress entries (one for every server it gets executed on)
    See also specs of progress event: in particular, what are valid progress values (0,1,-1 only?) and which events are permitted (unlink?)
    */
    float progress(String key);
}
