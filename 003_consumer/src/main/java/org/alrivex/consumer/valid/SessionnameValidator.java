package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given session name. If an illegal session name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class SessionnameValidator extends AbstractLogEnabled {

	/**
	 * The logger is made once from a throwaway instance, because getLogger is an instance method
	 * of the base class.
	 */
	private static Logger theLogger = (new SessionnameValidator()).getLogger();

	/**
	 * Names of up to 63 characters pass; 64 or more are rejected.
	 */
	public static final int MAX_SESSIONNAME_LENGTH = 63;

	/**
	 * Hidden constructor.
	 * This is a helper class. No method is expected to be called on
	 * its instances.
	 */
	private SessionnameValidator() {
	}

	/**
	 * Checks if the specified <tt>String</tt> is a legal sessionname.
	 * @param sessionname is the name of the session to validate.
	 * @exception ArgumentException is thrown if no legal session name has been supplied.
	 */
	public static void validateSessionName(String sessionname) throws ArgumentException {

		ArgumentException aex = null;

		if (sessionname == null) {
			aex = new ArgumentException("a session name must never be null");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

		// The empty name must be caught here, since the '*' pattern below matches an empty string.
		if ("".equals(sessionname)) {
			aex = new ArgumentException("a session name must not be emtpy");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// Only ASCII letters, digits and _ : / . - are allowed; "s_1" passes, "s#1" fails.
		if (!sessionname.matches("[a-zA-Z0-9_:/.\\-]*")) {
			aex = new ArgumentException("illegal session name '" + sessionname + '\'');
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// The character check comes first, so an overlong name with illegal characters is reported
		// as illegal, not too long.
		if (sessionname.length() > MAX_SESSIONNAME_LENGTH) {
			aex = new ArgumentException("session name '" + sessionname + "' too long " + "(max " + MAX_SESSIONNAME_LENGTH + " characters allowed)");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

	}

}
