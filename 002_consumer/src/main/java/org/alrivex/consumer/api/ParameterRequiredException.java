package org.alrivex.consumer.api;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Is thrown when a computation does not happen because needed parameters are not set.
 * This could be the case when asking for <code>getResult("myRes")</code>
 * and "myRes" depends on 2 parameters, one being set and the other not.
 */
public class ParameterRequiredException extends ConsumerException {

    /**
     * This is a <code>GenericQuery.getResult</code> or
     * <code>GenericQuery.get</code> argument.
     */
    private final String data_key;


    /**
     * should always be not empty.
     */
    private final Collection missingParams;


    /**
     * In this case, missingParameters should always be not empty.
     */
    public ParameterRequiredException(String data_key, Collection missingParameters, String message) throws ArgumentException {
        super(message);
        this.data_key = data_key;
        // The check runs before wrapping, so a null or non-String element makes construction fail
        // with ArgumentException. An empty collection passes. A null collection fails at the
        // iterator call.
        testStringOnly(missingParameters);
        // This is a read-only view, not a copy, so later changes to the caller's collection still
        // show through getMissingParameters.
        this.missingParams = Collections.unmodifiableCollection(missingParameters);
    }


    /**
     * In this case, missingParameters should always be not empty.
     */
    public ParameterRequiredException(String data_key, Collection missingParameters, Throwable cause) throws ArgumentException {
        super(cause);
        this.data_key = data_key;
        testStringOnly(missingParameters);
        // Same order as the other constructors: validate first, then wrap.
        this.missingParams = Collections.unmodifiableCollection(missingParameters);
    }


    /**
     * In this case, missingParameters should always be not empty.
     */
    public ParameterRequiredException(String data_key, Collection missingParameters, String message, Throwable cause) throws ArgumentException {
        super(message, cause);
        this.data_key = data_key;
        testStringOnly(missingParameters);
        this.missingParams = Collections.unmodifiableCollection(missingParameters);
    }


    /**
     * Get the field being computed or gotten when the exception was thrown in the first place.
     * @return the field being computed or gotten when the exception was thrown in the first place, can be <code>null</code>.
     */
    public synchronized String getCauseData_key() {
        return data_key;
    }


    /**
     * @return a (non modifiable collection of) strings.
     */
    public synchronized Collection getMissingParameters() {
        return missingParams;
    }


    /**
     * Checks that every element of the collection is a String.
     * @param c a valid collection
     */
    private static void testStringOnly(Collection c) throws ArgumentException {
        // Every element is visited, so cost grows with the collection's size. The first offending
        // element stops the scan.
        Iterator it = c.iterator();
        while ( it.hasNext() ) {
            Object element = it.next();
            if (!(element instanceof String)) {
                // A null element is reported as "null" because it has no class name to print.
                throw new ArgumentException("illegal parameter ref. expected String but got " + ((element == null) ? ("null") : element.getClass().getName()));
            }
        }
    }
}
