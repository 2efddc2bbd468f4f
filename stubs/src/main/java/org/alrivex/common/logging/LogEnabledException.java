/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * the checked base exception of the consumer's exceptions.
 */
package org.alrivex.common.logging;

public class LogEnabledException extends Exception {

    public LogEnabledException(String message) {
        super(message);
    }

    public LogEnabledException(Throwable cause) {
        super(cause);
    }

    public LogEnabledException(String message, Throwable cause) {
        super(message, cause);
    }
}
