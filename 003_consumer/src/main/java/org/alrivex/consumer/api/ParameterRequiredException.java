package org.alrivex.consumer.api;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * ParameterRequiredException is thrown from get() and set() methods
 * of Query class. It contains information about missing parameters.
 * 
 * @see org.alrivex.consumer.api.Query
 */
public class ParameterRequiredException extends ConsumerException {

	/**
	 * data_key is the name of parameter, get() or set() methods was invoked on.
	 */
	private final String data_key;
	
	/**
	 * missingParams keeps a collection of missing parameters names.
	 */
	private final Collection missingParams;
	
	
	/**
	 * Constructor. Takes name of parameter, on which get() or set() method
	 * was invoked, collection of missing parameters names and a message as arguments.
	 * Collection of missing parameter cannot be null and must contain only instances of String class,
	 * otherwise ArgumentException is thrown.
	 * 
	 * @param data_key Name of parameter on which get() or set() was invoked
	 * @param missingParameters Collection of String objects containing names of missing parameters.  
	 * @param message Message describing exception.
	 * @throws ArgumentException if missingParameters contains objects that are not instances of String class.
	 */
	public ParameterRequiredException(String data_key, Collection missingParameters, String message) throws ArgumentException {		
		// super() must be the first statement, so the check below runs on a half-built exception;
		// if it fails, an ArgumentException is thrown instead of this one.
		super(message);
		this.data_key = data_key;
		// missingParameters must not be null, since testStringOnly calls iterator() on it. An
		// empty collection passes.
		testStringOnly(missingParameters);
		// This is a read-only view, not a copy. Later changes the caller makes to the original
		// collection still show through getMissingParameters().
		this.missingParams = Collections.unmodifiableCollection(missingParameters);
	}

	/**
	 * Constructor. Takes name of parameter, on which get() or set() method
	 * was invoked, collection of missing parameters and a cause of exception as arguments.
	 * Collection of missing parameter cannot be null and must contain only instances of String class,
	 * otherwise ArgumentException is thrown.
	 * 
	 * @param data_key Name of parameter on which get() or set() was invoked
	 * @param missingParameters Collection of String objects containing names of missing parameters.  
	 * @param cause Cause of exception.
	 * @throws ArgumentException if missingParameters contains objects that are not instances of String class.
	 */
	public ParameterRequiredException(String data_key, Collection missingParameters, Throwable cause) throws ArgumentException {
		super(cause);
		this.data_key = data_key;
		testStringOnly(missingParameters);
		this.missingParams = Collections.unmodifiableCollection(missingParameters);
	}

	/**
	 * Constructor. Takes name of parameter, on which get() or set() method
	 * was invoked, collection of missing parameters, message and a cause of exception as arguments.
	 * Collection of missing parameter cannot be null and must contain only instances of String class,
	 * otherwise ArgumentException is thrown.
	 * 
	 * @param data_key Name of parameter on which get() or set() was invoked
	 * @param missingParameters Collection of String objects containing names of missing parameters.  
	 * @param message Message describing exception.
	 * @param cause Cause of exception.
	 * @throws ArgumentException if missingParameters contains objects that are not instances of String class.
	 */
	public ParameterRequiredException(String data_key, Collection missingParameters, String message, Throwable cause) throws ArgumentException {
		super(message, cause);
		this.data_key = data_key;
		testStringOnly(missingParameters);
		this.missingParams = Collections.unmodifiableCollection(missingParameters);
	}

	/**
	 * Thread-safe method returning name of parameter, on which get() or set() method
	 * was invoked.
	 * 
	 * @return Name of parameter, on which get() or set() method was invoked. 
	 */
	public synchronized String getCauseData_key() {
		return data_key;
	}
	
	/**
	 * Thread-safe method returning collection of strings containing names
	 * of missing parameters.
	 * 
	 * @return collection of names of missing parameters. 
	 */
	public synchronized Collection getMissingParameters() {
		return missingParams;
	}
	
	/**
	 * Auxiliary method checking if specified collection contain only String objects.
	 * @param c the collection to test
	 * @throws ArgumentException if c contains objects other than instances of String class.
	 */
	private static void testStringOnly(Collection c) throws ArgumentException {
		// Stops at the first element that is not a String and reports it in the message.
		for(Iterator it = c.iterator(); it.hasNext(); ) {
			Object element = it.next();
			// A null element is also rejected. For ["a", 5] the message ends "expected String but
			// got java.lang.Integer"; a null element gives "got null".
			if(!(element instanceof String))
				throw new ArgumentException("illegal parameter ref. expected String but got " + (element == null ? "null" : element.getClass().getName()));
		}
	}
}
