package org.alrivex.consumer.eci;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.consumer.api.ConsumerException;

/**
 *  The External Consumer Interface: passes queries to the broker and asks it for plot URLs.
 **/
public interface ECIFacade
{
	/**
	 * Arguments of a broker call: the query goes in, the answer (a VOTable) and the context of
	 * the answer are filled in by callBroker.
	 */
	public static class ECI_args_t
	{
		public String query;
		/**
		 * Stays null until callBroker fills it; the constructor sets only the query.
		 */
		public String answer;
		public EGSOContext context;

		public ECI_args_t(String query)
		{
			this.query = query;
		}
	}

	/**
	 * sends poArgs.query to the broker and sets poArgs.answer and poArgs.context
	 */
	void callBroker(ECI_args_t poArgs)
	throws ConsumerException;

	/**
	 * returns the URL of the plot between two dates; plot_type 1 is the proton plot, 2 the xray plot
	 */
	String callCosec(String start_date, String end_date, int plot_type);

	String getVersion();

	void setVersion(String pstrVersion);
}
