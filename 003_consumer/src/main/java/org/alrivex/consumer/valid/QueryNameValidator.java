package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given query names. If an illegal query name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class QueryNameValidator extends AbstractLogEnabled {

	/**
	 * The logger is made once from a throwaway instance, since getLogger is an instance method of
	 * the base class.
	 */
	private static Logger theLogger = (new QueryNameValidator()).getLogger();

	/**
	 * Names of up to 63 characters pass; 64 or more are rejected.
	 */
	public static final int MAX_QUERYNAME_LENGTH = 63;

	/**
	 * Hidden constructor.
	 * This is a helper class. No method is expected to be called on
	 * its instances.
	 */
	private QueryNameValidator() {
	}

	/**
	 * Checks if the specified <tt>String</tt> is a legal query name.
	 * @param queryname is the name of the query to validate.
	 * @exception ArgumentException is thrown if no legal query name has been supplied.
	 */
	public static void validateQueryName(String queryname) throws ArgumentException {

		ArgumentException aex = null;

		if (queryname == null) {
			aex = new ArgumentException("a query name must never be null");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

		// This check is needed because the '*' pattern below would accept the empty string.
		if ("".equals(queryname)) {
			aex = new ArgumentException("a query name must not be emtpy");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// Only ASCII letters, digits and _ : / . - are allowed; "q-1.x" passes, "q 1" fails.
		if (!queryname.matches("[a-zA-Z0-9_:/.\\-]*")) {
			aex = new ArgumentException("illegal query name '" + queryname + '\'');
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// The illegal-character check runs first, so an overlong name with illegal characters is
		// reported as illegal.
		if (queryname.length() > MAX_QUERYNAME_LENGTH) {
			aex = new ArgumentException("query name '" + queryname + "' too long " + "(max " + MAX_QUERYNAME_LENGTH + " characters allowed)");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

	}

}
