package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given query parameternames. If an illegal query parameter name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class ParameterNameValidator extends AbstractLogEnabled {

	/**
	 * The logger is built once, from a throwaway instance, since getLogger is an instance method
	 * of the base class.
	 */
	private static Logger theLogger = (new ParameterNameValidator()).getLogger();

	/**
	 * Names of 63 characters pass; 64 or more are rejected.
	 */
	public static final int MAX_PARAMNAME_LENGTH = 63;

	/**
	 * Hidden constructor.
	 * This is a helper class. No method is expected to be called on
	 * its instances.
	 */
	private ParameterNameValidator() {
	}

	/**
	 * Checks if the specified <tt>String</tt> is a legal parameter name.
	 * @param paramname is the name of the parameter to validate.
	 * @exception ArgumentException is thrown if no legal parameter name has been supplied.
	 */
	public static void validateParameterName(String paramname) throws ArgumentException {

		ArgumentException aex = null;

		if (paramname == null) {
			aex = new ArgumentException("a parameter name must not be null");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

		// The empty name must be caught here, because the '*' pattern below matches an empty
		// string.
		if ("".equals(paramname)) {
			aex = new ArgumentException("a parameter name must not be emtpy");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// Only ASCII letters, digits and _ : / . - may appear; "x:y" passes, "x y" fails.
		if (!paramname.matches("[a-zA-Z0-9_:/.\\-]*")) {
			aex = new ArgumentException("illegal parameter name '" + paramname + '\'');
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// A name that is both too long and has illegal characters is reported as illegal, because
		// that check runs first.
		if (paramname.length() > MAX_PARAMNAME_LENGTH) {
			aex = new ArgumentException("parameter name '" + paramname + "' too long " + "(max " + MAX_PARAMNAME_LENGTH + " characters allowed)");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

	}

}
