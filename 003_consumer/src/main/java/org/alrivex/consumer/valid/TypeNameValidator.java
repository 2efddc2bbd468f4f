package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given type names. If an illegal type name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 * 
 */
public class TypeNameValidator extends AbstractLogEnabled {

	/**
	 * The logger is made once from a throwaway instance, since getLogger is an instance method.
	 */
	private static Logger theLogger = (new TypeNameValidator()).getLogger();

	/**
	 * Names of up to 63 characters pass; 64 or more are rejected.
	 */
	public static final int MAX_TYPENAME_LENGTH = 63;

	/**
	 * Hidden constructor.
	 * This is a helper class. No method is expected to be called on
	 * its instances.
	 */
	private TypeNameValidator() {
	}

	/**
	 * Checks if the specified <tt>String</tt> is a legal type name.
	 * @param typename is the name of the type to validate.
	 * @exception ArgumentException is thrown if no legal type name has been supplied.
	 */
	public static void validateTypeName(String typename) throws ArgumentException {

		ArgumentException aex = null;

		if (typename == null) {
			aex = new ArgumentException("a type name must never be null");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

		// This check is needed because the '*' pattern below accepts the empty string.
		if ("".equals(typename)) {
			aex = new ArgumentException("a type name must not be emtpy");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// Only ASCII letters, digits and _ : / . - are allowed; "ns:type" passes, "ns type" fails.
		if (!typename.matches("[a-zA-Z0-9_:/.\\-]*")) {
			aex = new ArgumentException("illegal typename '" + typename + '\'');
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;

		}

		// The character check runs first, so an overlong name with illegal characters is reported
		// as illegal.
		if (typename.length() > MAX_TYPENAME_LENGTH) {
			aex = new ArgumentException("typename '" + typename + "' too long " + "(max " + MAX_TYPENAME_LENGTH + " characters allowed)");
			if (theLogger.isDebugEnabled()) {
				theLogger.debug(aex);
			}
			throw aex;
		}

	}

}
