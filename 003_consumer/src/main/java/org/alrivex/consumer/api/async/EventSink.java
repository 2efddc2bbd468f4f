package org.alrivex.consumer.api.async;

/**
 * Receives events from an EventSource; it gets one copy per registration.
 */
public interface EventSink
{
	/** receive one event */
    void notify(Event event);
}
