package org.alrivex.consumer.api.async;

import java.util.SortedSet;

/**
 * Base interface for a source of asynchronous events
 * in the query consumer objects.
 *
 */
public interface EventSource
{
	/** adds a sink for events from this source. Adding a listeter multiple times
		will result in the sink to receive multiple copies of the event. */
	void addListener(EventSink listener);

	/** Removes a previously registered sink from this source.
		Only the latest registered sink is removed. */
	void removeListener(EventSink listener);

	/** @todo consider changing the time argument to be an longper queryadmin too,
	 	representing the "log start time" (and maybe getting init to that value for.

		the basic requirement is that replies to send() will hit the log (or otherwise have there hull queued during an initialy empty log)
		before queue empty exception is generated

		furthermore, after startAt exception, we might want to say earliest or so, to get the earliest event still in the log
		maybe startAt should return that directly - can't be used anyway (though may be used to debug & reboot)


	 	@param since a relative time in milliseconds.
		@return a sorted set of events that have been registered (and not discarded) for this source.
	 		Relative timestamps are relative to this queryadmin's "logstart" time.
			The compiler will require an Event implementation for a timestamp.

			Careful with the returned set.

			Access is unsynchronized, but won't throw exception
	 */
	SortedSet eventLog(long since);
}
