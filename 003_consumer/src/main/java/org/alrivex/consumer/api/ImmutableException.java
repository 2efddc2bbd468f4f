package org.alrivex.consumer.api;

/**
 * This exception signalizes that client tries to modify the value of the data object, that doesn't allow updates.
 */
public class ImmutableException extends ConsumerException {

    /**
     * The constructors only forward a message, a cause, or both to ConsumerException.
     */
    public ImmutableException(String message) {
        super(message);
    }

    public ImmutableException(Throwable cause) {
        super(cause);
    }

    public ImmutableException(String message, Throwable cause) {
        super(message, cause);
    }
}
