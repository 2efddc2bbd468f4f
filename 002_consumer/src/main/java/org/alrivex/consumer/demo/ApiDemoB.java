/*
 * Sets a date range and event type, then fetches and prints the event result. It then prints the
 * context and query source twice, once for the event name and once for null, which the output
 * labels as the most recent ones.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemoB {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();

			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-07-16 00:00:00"});
			q.setValue("event-type","goes_xray_flare");
			
			Data events = q.getResult("event");
			
			events.prettyPrint(System.out);
			
			
			// The name passed here is the same one given to getResult above.
			System.out.println("context = " + q.getContext("event"));
			System.out.println("query source = " + q.getQuerySource("event"));
			// null stands in for a result name in these two calls.
			System.out.println("most recent context = " + q.getContext(null));
			System.out.println("most recent query source = " + q.getQuerySource(null));
			
		} catch (Throwable ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace(System.err);
		} finally {
			long endTime = System.currentTimeMillis();
			System.err.println("Time elapsed: " + ((endTime-startTime)/1000) + " seconds");
			System.exit(0);
		}


	}

}
