package org.alrivex.consumer.api;

/**
 * This exception signalizes that a client passed an argument that is unknown or not allowed.
 */
public class ArgumentException extends ConsumerException {

    /**
     * GenericQuery throws this for unknown names, writes to a result and values of the wrong type.
     */
    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(Throwable cause) {
        super(cause);
    }

    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
