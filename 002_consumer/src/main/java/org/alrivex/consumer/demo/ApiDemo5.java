/*
 * Sets a one-day date range, fetches observations and prints the query source for the observation
 * result. It then prints the id of the first observation's observatory. Errors are printed, and
 * the JVM exits with status 0 after reporting the elapsed whole seconds.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo5 {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();
			
			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-07-16 00:00:00"});
			
			Data observations = q.getResult("observation");
			// The query source is the document sent for the observation result.
			String query = q.getQuerySource("observation");
			System.out.println(query);
			
			// Index 0 assumes the observation result is not empty.
			Data observation = observations.get(0);
			Data observatory = observation.get("observatory");
			// The observatory is a nested field of the observation, read by name.
			System.out.println("observatory id = " +observatory.id());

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
