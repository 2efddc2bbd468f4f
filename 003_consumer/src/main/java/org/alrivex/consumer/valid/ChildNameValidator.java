package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given child name. If an illegal name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class ChildNameValidator extends AbstractLogEnabled {

    /**
     * The logger comes from a throwaway instance because getLogger is an instance method of the
     * base class; this runs once, at class load.
     */
    private static Logger theLogger = (new ChildNameValidator()).getLogger();

    /**
     * Names of 63 characters pass, and 64 or more are rejected.
     */
    public static final int MAX_TYPENAME_LENGTH = 63;
    
    /**
     * Hidden constructor.
     * This is a helper class. No method is expected to be called on
     * its instances.
     */
    private ChildNameValidator() { }

    
    /**
     * Checks if the specified <tt>Object</tt> is a legal child name.
     * @param childname is the name of the child to validate.
     * @exception ArgumentException is thrown if no legal child name has been supplied.
     */
    public static void validateChildAttributeName(Object childname) throws ArgumentException {
        
        ArgumentException aex = null;
        if (childname == null) {
            aex = new ArgumentException("a child attribute name must never be null");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
        }

        // Only exact String values pass; any other type is rejected by its class name, so the
        // casts below cannot fail.
        if (!(childname instanceof String)) {
        	aex =  new ArgumentException("expected String for a type's child attribute name, but got: " + childname.getClass());
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;

        }
        
        // The empty name is rejected here, because the pattern below uses '*' and would accept it.
        if ("".equals(childname)) {
            aex = new ArgumentException("a child attribute name must not be emtpy");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
            
        }
        
        // Only ASCII letters, digits and the characters _ : / . - may appear; e.g. "a.b/c-1"
        // passes, while "a b" or "ä" fails.
        if (!((String) childname).matches("[a-zA-Z0-9_:/.\\-]*")) {
            aex = new ArgumentException("illegal child attribute name '" + childname + "'");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
            
        }
        
        // Length is checked only after the pattern, so a name that is both too long and has
        // illegal characters is reported as illegal, not too long.
        if (((String) childname).length() > MAX_TYPENAME_LENGTH) {
            aex = new ArgumentException("child attribute name '" + childname + "' too long "
                    + "(max " + MAX_TYPENAME_LENGTH + " characters allowed)");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
        }

    }
}
