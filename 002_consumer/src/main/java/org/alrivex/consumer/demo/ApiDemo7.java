/*
 * Runs three separate queries, each from a fresh login, all limited to goes_xray_flare events on
 * the same one-day range, and prints the observations each one yields. The first constrains only
 * event type and date, setting the event type through setValue, while the second and third use
 * set. The second also narrows observable entities to those of the first two instruments found.
 * The third selects instruments 1, 14 and 63 from the instrument result.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo7 {
		public static void main(String[] args) throws Exception {
			long startTime = System.currentTimeMillis();
			try{
				Query q;
				
				q = new EGSOSessionFactory().login(null).newQuery();
				// The event type value is the domain element looked up by the id goes_xray_flare,
				// not the bare string.
				q.setValue("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q1observations = q.getResult("observation");					
				q1observations.prettyPrint(System.out);
				
				// q now refers to a new query from a new login; constraints set on the previous
				// one are not copied over here.
				q = new EGSOSessionFactory().login(null).newQuery();
				q.set("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q2oe = q.get("observable-entity");
				Data q2instr = q.getResult("instrument");
				
				q2oe.add(q2instr.get(0).get("observable-entity"));
				q2oe.add(q2instr.get(1).get("observable-entity"));
				q.set("observable-entity",q2oe);
				Data q2observations = q.getResult("observation");					
				q2observations.prettyPrint(System.out);

				
				q = new EGSOSessionFactory().login(null).newQuery();
				q.set("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q3instr = q.getResult("instrument");
				// newData gives a separate Data to hold the chosen instruments, so the picks are
				// added to it rather than to q3instr.
				Data q3instrSelect = q3instr.newData();
				q3instrSelect.add(q3instr.get(1));
				q3instrSelect.add(q3instr.get(14));
				// Index 63 needs at least 64 instrument results.
				q3instrSelect.add(q3instr.get(63));
				q.set("instrument",q3instrSelect);
				Data q3observations = q.getResult("observation");					
				q3observations.prettyPrint(System.out);
				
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
