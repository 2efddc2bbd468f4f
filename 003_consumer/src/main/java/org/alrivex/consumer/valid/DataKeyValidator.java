package org.alrivex.consumer.valid;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;
import org.alrivex.consumer.api.ArgumentException;

/**
 * This class provides a static method that will check
 * a given query parameternames. If an illegal query parameter name has been supplied,
 * an <tt>ArgumentException</tt> is thrown.
 */
public class DataKeyValidator extends AbstractLogEnabled {

    /**
     * The logger is taken from a throwaway instance because getLogger belongs to an instance of
     * the base class.
     */
    private static Logger theLogger = (new DataKeyValidator()).getLogger();

    /**
     * Keys of up to 63 characters pass; 64 or more are rejected.
     */
    public static final int MAX_PARAMNAME_LENGTH = 63;
    
    /**
     * Hidden constructor.
     * This is a helper class. No method is expected to be called on
     * its instances.
     */
    private DataKeyValidator() { }

    
    /**
     * Checks if the specified <tt>String</tt> is a legal parameter name.
     * @param data_key is the name of the parameter to validate.
     * @exception ArgumentException is thrown if no legal parameter name has been supplied.
     */
    public static void validateDataKey(String data_key) throws ArgumentException {

    	
        if (data_key == null) {
            ArgumentException aex = new ArgumentException("the parameter key must never be null");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
        }
        
        // An empty key is rejected, but whitespace-only keys such as " " get through, since no
        // character pattern is applied.
        if ("".equals(data_key)) {
            ArgumentException aex = new ArgumentException("the parameter key must not be emtpy");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
            
        }
        
        // TODO: do we need a pattern match??
        
        if (data_key.length() > MAX_PARAMNAME_LENGTH) {
            // Length is the last check, so every character, including spaces and non-ASCII, counts
            // toward the limit of 63.
            ArgumentException aex = new ArgumentException("query parameter name '" + data_key + "' too long "
                    + "(max " + MAX_PARAMNAME_LENGTH + " characters allowed)");
            if (theLogger.isDebugEnabled()) {
                theLogger.debug(aex);
            }
            throw aex;
        }
        
    }
}
