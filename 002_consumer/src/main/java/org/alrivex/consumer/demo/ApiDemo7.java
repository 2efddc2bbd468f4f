package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/**
 * Runs three new queries for the same flare day: filtered by event type only, also by observable
 * entities, and also by chosen instruments.
 */
public class ApiDemo7 {
		public static void main(String[] args) throws Exception {
			long startTime = System.currentTimeMillis();
			try{
				Query q;
				
				q = new EGSOSessionFactory().login(null).newQuery();
				// setValue is given a domain element here, while the second and third queries pass
				// that element to set.
				q.setValue("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q1observations = q.getResult("observation");					
				q1observations.prettyPrint(System.out);
				
				q = new EGSOSessionFactory().login(null).newQuery();
				q.set("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q1oe = q.get("observable-entity");
				Data q1instr = q.getResult("instrument");
				
				// Requires at least two instruments in the result.
				q1oe.add(q1instr.get(0).get("observable-entity"));
				q1oe.add(q1instr.get(1).get("observable-entity"));
				q.set("observable-entity",q1oe);
				Data q1observations1 = q.getResult("observation");					
				q1observations1.prettyPrint(System.out);

				
				q = new EGSOSessionFactory().login(null).newQuery();
				q.set("event-type",q.getType("event-type")
				                          .valueDomain().get("goes_xray_flare"));
				q.setValue("date",new Object[]{"2002-08-15 00:00:00","2002-08-16 00:00:00"});
				Data q1instr1 = q.getResult("instrument");
				// newData gives an empty container of the same kind, so only the chosen
				// instruments are selected.
				Data q1instrSelect = q1instr1.newData();
				q1instrSelect.add(q1instr1.get(1));
				q1instrSelect.add(q1instr1.get(14));
				// Index 63 requires at least 64 instruments in the result.
				q1instrSelect.add(q1instr1.get(63));
				q.set("instrument",q1instrSelect);
				Data q1observations2 = q.getResult("observation");					
				q1observations2.prettyPrint(System.out);
				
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
