/*
 * Logs in, prints the full observable-entity result with no constraints set, then reports the
 * elapsed whole seconds and exits with status 0.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemoD {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();
			
			// No set or setValue precedes this call, so the result comes from the query as newly
			// created.
			Data oe = q.getResult("observable-entity");
			oe.prettyPrint(System.out);
			
			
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
