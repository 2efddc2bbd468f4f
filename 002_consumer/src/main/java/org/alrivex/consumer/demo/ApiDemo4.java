/*
 * Runs a whole search on one query, from instruments to a downloaded archive. Every instrument
 * result is selected back into the query, observable entities are added by id, and date and
 * xray_class ranges are set before flare events are fetched. A few events, chosen by id and by
 * position, become the event selection. Observations are then requested with the observatory field
 * added, selected, and turned into links, and five links picked at random feed the download
 * written to /tmp/aaa.zip. Any failure is printed, and the finally block reports the elapsed whole
 * seconds and ends the JVM with status 0.
 */
package org.alrivex.consumer.demo;

import java.io.FileOutputStream;
import java.util.Random;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.FileHandle;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;
import org.alrivex.consumer.types.ImageData;

public class ApiDemo4 {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();

			Data instruments = q.getResult("instrument");
			instruments.prettyPrint(System.err);
			
			q.set("instrument", instruments);
			
			
			Data observable_entity = q.get("observable-entity");
			observable_entity.add("oe_sxr");
			observable_entity.add("oe_gamma_rays");
			observable_entity.add("oe_charged");
			observable_entity.add("oe_visible");
			observable_entity.add("oe_infrared");
			observable_entity.add("oe_uv");
			observable_entity.add("oe_neutral");
			observable_entity.add("oe_radiowaves");
			q.set("observable-entity", observable_entity);
						
			
			// Each range is given as a two-element array of lower and upper bound.
			q.setValue("date", new Object[]{"2002-07-15 00:00:00","2002-07-16 00:00:00"});
			q.setValue("xray_class", new Object[]{"A0.1","X9.9"});

			Data events = q.getResult("goes_xray_flare");
			events.prettyPrint(System.err);
			
			
			q.unset("prefetch-plot-type");
			Data eventSelection = q.get("goes_xray_flare");
			eventSelection.add("1");
			eventSelection.add("3");
			eventSelection.add("5");
			// Ids given as strings and an element taken from the event result are mixed in the
			// same selection.
			eventSelection.add(events.get(7));
			q.set("goes_xray_flare", eventSelection);
			

			Data event1 = events.get(0);
			ImageData plot = (ImageData)event1.get("goes-plot-xray");
			plot.getImageURL();
			q.getResult("goes-plot-xray");
	

			Data observationsFs = q.get("observation-fs");
			Data observations;
			// The observatory entry of observation-fs is added to its own elements before the data
			// is set back on the query.
			observationsFs.elements().add(observationsFs.get("observatory"));
			q.set("observation-fs", observationsFs );
			
			observations = q.getResult("observation");
			observations.prettyPrint(System.err);
			
			q.set("observation", observations);


			Data links = q.getResult("links");
			links.prettyPrint(System.err);


			Data linkSelection = q.get("links");
			// A fresh Random per pick draws an index in [0, links.size()), so the five picks may
			// repeat and links.size() must be above zero.
			for (int i=0; i<5; i++)
				linkSelection.add(links.get(new Random().nextInt(links.size())));
			q.set("links", linkSelection);
			
			FileHandle zip = (FileHandle)q.getResult("download");
			zip.openFile(new FileOutputStream("/tmp/aaa.zip") );
			

		} catch (Throwable ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace(System.err);
		} finally {
			long endTime = System.currentTimeMillis();
			// Integer division truncates, so 2999 ms prints as 2 seconds.
			System.err.println("Time elapsed: " + ((endTime-startTime)/1000) + " seconds");
			// Exiting here in finally gives status 0 even when the try block failed.
			System.exit(0);
		}


	}

}
