/*
 * Prints the start-wavelength type and the wavelength value domain. It then counts instrument
 * results before and after setting wavelength to the range string "1:1E6" on the same query, and
 * prints both counts.
 */
package org.alrivex.consumer.demo;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo3 {

	/** do a nice demo */
	public static void main(String args[]) throws Exception {

		Query q = new EGSOSessionFactory().login(null).newQuery();
									
			Type swt = q.getType("start-wavelength");
			System.err.println(swt);
						
			
			Type wlt = q.getType("wavelength");
			Data wld = wlt.valueDomain();
			System.err.println(wld);
			
			Data instrs = q.getResult("instrument");
			int nivorher = instrs.size();
			
			Data wl = q.get("wavelength");
			wl.setValue("1:1E6");
			System.err.println(wl);
			// nivorher is read before this set and ninachher after it.
			q.set("wavelength", wl);
			
			instrs = q.getResult("instrument");
			int ninachher = instrs.size();
			
			System.err.println("vorher=" + nivorher + " nachher=" + ninachher );
			
	}

}
