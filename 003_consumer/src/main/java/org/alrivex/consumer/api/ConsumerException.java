package org.alrivex.consumer.api;

import org.alrivex.common.logging.LogEnabledException;

/**
 * The base of the checked exceptions that the consumer throws to its clients.
 */
public class ConsumerException extends LogEnabledException {

    /**
     * ArgumentException extends this, so catching ConsumerException also catches argument errors.
     */
    public ConsumerException(String message) {
        super(message);
    }

    public ConsumerException(Throwable cause) {
        super(cause);
    }

    public ConsumerException(String message, Throwable cause) {
        super(message, cause);
    }
}
