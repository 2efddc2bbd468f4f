package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given user name. If an illegal user name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class UsernameValidator extends AbstractLogEnabled {

	/**
	 * The logger is made once from a throwaway instance, since getLogger is an instance method.
	 */
	private static Logger theLogger = (new UsernameValidator()).getLogger();

	/**
	 * Names of up to 63 characters pass; 64 or more are rejected.
	 */
	public static final int MAX_USERNAME_LENGTH = 63;

	/**
	 * Hidden constructor.
	 * This is a helper class. No method is expected to be called on
	 * its instances.
	 */
	private UsernameValidator() {
	}

	/**
	 * Checks if the specified <tt>String</tt> is a legal username.
	 * @param username is the name of the user to validate.
	 * @exception ArgumentException is thrown if no legal username has been supplied.
	 */
	public static void validateUserName(String username) throws ArgumentException {

		ArgumentException aex = null;

		if (username == null) {
			aex = new ArgumentException("a username must never be null");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

		// The empty name must be caught here, because the '*' pattern below accepts it.
		if ("".equals(username)) {
			aex = new ArgumentException("a username must not be emtpy");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// Only ASCII letters, digits and _ : / . - are allowed; "j.doe" passes, "j doe" or "j@doe"
		// fails.
		if (!username.matches("[a-zA-Z0-9_:/.\\-]*")) {
			aex = new ArgumentException("illegal username '" + username + '\'');
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// The character check runs first, so an overlong name with illegal characters is reported
		// as illegal.
		if (username.length() > MAX_USERNAME_LENGTH) {
			aex = new ArgumentException("username '" + username + "' too long " + "(max " + MAX_USERNAME_LENGTH + " characters allowed)");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

	}

}
