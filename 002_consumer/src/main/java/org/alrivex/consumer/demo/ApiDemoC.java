/*
 * Fetches observations for a one-day range of goes_xray_flare events and prints them. It then
 * prints the context and query source for the event name and for null. Finally it prints the ids
 * of the date, start-date, end-date and observingdomain fields of the first observation. Each
 * field may be missing, so every print is guarded.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemoC {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();
			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-07-16 00:00:00"});
			q.setValue("event-type","goes_xray_flare");
			
			
			Data obs = q.getResult("observation");
					
		
			obs.prettyPrint(System.out);
			
			System.out.println("context = " + q.getContext("event"));
			System.out.println("query source = " + q.getQuerySource("event"));
			System.out.println("most recent context = " + q.getContext(null));
			System.out.println("most recent query source = " + q.getQuerySource(null));
			
			
			// Index 0 assumes at least one observation was returned.
			Data obs0 = obs.get(0);
			
			Data date     = obs0.get("date");
			// start-date and end-date are read from inside date, so both stay null when date is
			// null.
			Data startDate     = (date != null) ? date.get("start-date") : null;
			Data endDate     = (date != null) ? date.get("end-date") : null;
			
			Data observingdomain     = obs0.get("observingdomain");
			
			if(date!=null) System.err.println("date = " + date.id());
			if(startDate!=null) System.err.println("start-date = " + startDate.id());
			if(endDate!=null) System.err.println("end-date = " + endDate.id());
			
			// observingdomain is read from the observation itself, not from date.
			if(observingdomain!=null) System.err.println("observingdomain = " + observingdomain.id());
			
			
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
