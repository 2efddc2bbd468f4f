/*
 * Stand-in for the outside library org.alrivex.common (not served by any registry):
 * gives every subclass the log4j logger of its class.
 */
package org.alrivex.common.logging;

import org.apache.log4j.Logger;

public abstract class AbstractLogEnabled {

    private transient Logger logger;

    /**
     * @return the log4j logger named after the runtime class
     */
    protected Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(getClass().getName());
        }
        return logger;
    }
}
