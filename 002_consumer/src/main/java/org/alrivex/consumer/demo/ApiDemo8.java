/*
 * Fetches flare events for a two-day range in 2000, selects them to get observations and then
 * links, and saves six plots to files under /tmp. Three plots come from the goes-plot-proton field
 * of events 0, 1 and 2. The other three come from separate getResult calls for goes-plot-xray.
 * Errors are printed, and the run ends with status 0 after the elapsed whole seconds are printed.
 */
package org.alrivex.consumer.demo;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImageReader;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo8 {

	public static void main(String args[]) throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			Query q = new EGSOSessionFactory().login(null).newQuery();

			// The returned date value is not used.
			q.get("date");

			q.setValue("date", new Object[]{"2000-07-15 00:00:00","2000-07-17 00:00:00"});
			q.setValue("event-type","goes_xray_flare");
			
			Data events = q.getResult("event");
			events.prettyPrint(System.out);
			
			// The whole event result is selected back so the observation request below is tied to
			// these events.
			q.set("event", events);

			Data obs = q.getResult("observation");
			obs.prettyPrint(System.out);
			
			q.set("observation", obs);

			Data links = q.getResult("links");
			links.prettyPrint(System.out);


			ImageReader image0 = (ImageReader)events.get(0).get("goes-plot-proton");
			ImageReader image1 = (ImageReader)events.get(1).get("goes-plot-proton");
			ImageReader image2 = (ImageReader)events.get(2).get("goes-plot-proton");
			
			// Each call's reader is kept in its own variable and saved to its own file below.
			ImageReader image3 = (ImageReader)q.getResult("goes-plot-xray");
			ImageReader image4 = (ImageReader)q.getResult("goes-plot-xray");
			ImageReader image5 = (ImageReader)q.getResult("goes-plot-xray");
						
			
			savePlot( image0, "/tmp/plot1" );
			savePlot( image1, "/tmp/plot2" );
			savePlot( image2, "/tmp/plot3" );
			
			savePlot( image3, "/tmp/plotA" );
			savePlot( image4, "/tmp/plotB" );
			savePlot( image5, "/tmp/plotC" );
			

		} catch (Throwable ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace(System.err);
		} finally {
			long endTime = System.currentTimeMillis();
			System.err.println("Time elapsed: " + ((endTime-startTime)/1000) + " seconds");
			System.exit(0);
		}


	}
	
	/**
	 * Copies the plot stream to the named file one byte at a time until read returns -1.
	 * FileOutputStream creates the file or truncates an existing one first.
	 */
	static void savePlot( ImageReader plot, String fileName ) throws Exception {
	
		OutputStream out = new FileOutputStream(fileName);
		InputStream in = plot.openStream();
		
		int x;
		
		while( (x=in.read()) >= 0 ) out.write(x);
		
		in.close();
		out.close();
	
	}

}
