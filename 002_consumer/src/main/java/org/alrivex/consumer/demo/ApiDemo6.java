/*
 * Builds an observable-entity selection from the observable entities of the first two instrument
 * results. It then sets a month-long date range and fetches observations, repeats the observation
 * request twice more with the same range, and prints the first result.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo6 {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();

			Data oe = q.get("observable-entity");
			Data instr = q.getResult("instrument");
			
			// get(0) and get(1) need at least two instrument results.
			oe.add(instr.get(0).get("observable-entity"));
			oe.add(instr.get(1).get("observable-entity"));
			q.set("observable-entity",oe);
			
			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-08-16 00:00:00"});
			Data observations = q.getResult("observation");
			// This result and the one after the repeated setValue below are discarded; only the
			// first is printed.
			q.getResult("observation");
      
			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-08-16 00:00:00"});
			q.getResult("observation");

			observations.prettyPrint(System.out);
			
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
