/*
 * Wraps a checked ConsumerException in an unchecked one, so that methods which cannot declare it,
 * such as GenericType's map put and remove overrides, can still raise it and callers can rethrow
 * the cause.
 */
package org.alrivex.consumer.core;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.ImmutableException;

/** This class does not propagate state changes. -> should be altered manually.
*/
public class UncheckedConsumerException extends RuntimeException
{
    public UncheckedConsumerException(final ConsumerException cause) {
        super(cause);
    }

    public void unwrap() throws ConsumerException {
        // The cast holds because the only constructor accepts nothing but a ConsumerException as
        // cause.
        throw (ConsumerException)getCause();
    }

    public void unwrapArgEx() throws ArgumentException {
        if (getCause() instanceof ArgumentException) {
            throw (ArgumentException)getCause();
        } else {
                // With any other cause, this wrapper itself is rethrown unchanged.
                throw this;
        }
    }

    public void unwrapImmEx() throws ImmutableException {
        if (getCause() instanceof ImmutableException) {
            throw (ImmutableException)getCause();
        } else {
            throw this;
        }
    }
}
