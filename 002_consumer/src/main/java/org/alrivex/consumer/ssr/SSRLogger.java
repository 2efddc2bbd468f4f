/*
 * Exposes the Logger from AbstractLogEnabled through a public getter and holds a reference to the
 * owning SSRHandler.
 */
package org.alrivex.consumer.ssr;

import org.apache.log4j.Logger;
import org.alrivex.common.logging.AbstractLogEnabled;

final class SSRLogger extends AbstractLogEnabled {
	final SSRHandler handler;
	SSRLogger(SSRHandler handler) {
		super();
		this.handler = handler;
	}
	public Logger getLogger() {
		return super.getLogger();
	}
}
