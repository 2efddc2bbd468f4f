/*
 * Walks one query session through browsing its parameters and narrowing its results. It first
 * prints every parameter name in sorted order, with its UCD type and the ids or bounds of its
 * value domain. It then picks instrument and measurement-type values by position in those domains,
 * and after each change it prints the instrument, measurement-type and observable-entity results.
 * Later steps compare an element fetched by position with the same element fetched by its id. They
 * also add ids to the instrument selection directly, then count instrument results before and
 * after a wavelength range is set. Output goes to standard error, except the pretty-printed
 * instrument selection, which goes to standard out.
 */
package org.alrivex.consumer.demo;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeSet;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.session.EGSOSessionFactory;

public class ApiDemo2 {

	/** do a nice demo */
	public static void main(String args[]) throws Exception {

		// Every get, set and getResult call below goes through this one Query object.
		Query q = new EGSOSessionFactory().login(null).newQuery();

		System.err.println("found the list of these parameters:");

		// Copying into a TreeSet prints the names in natural String order with duplicates dropped.
		// The cast on the next line assumes findAll yields Strings.
		Iterator all_params_it = new TreeSet(q.findAll()).iterator();
		String param_key;
		while (all_params_it.hasNext()) {
			param_key = (String) all_params_it.next();
			Type pType = q.getType(param_key);
			System.err.println(" -> " + param_key +
				(pType.UCDType() != null ? " of ucd type " + pType.UCDType() : ""));

			// list the value domain: either its elements or its interval bounds
			Data vd = pType.valueDomain();
			// When the type has no value domain of its own, the domain of its element type is used
			// instead.
			if (vd == null && pType.elementsType() != null)
				vd = pType.elementsType().valueDomain();
			// The list test runs first, so a domain that is a list is printed element by element
			// even if it is also an Interval.
			if (vd != null && vd.isList()) {
				for (int i = 0; i < vd.elements().size(); i++)
					System.err.println("      \ufffd " + vd.get(i).id() );
			} else if (vd instanceof Interval) {
				System.err.println("      \ufffd min = " + ((Interval) vd).getMin().id());
				System.err.println("      \ufffd max = " + ((Interval) vd).getMax().id());
			}
		}

		System.err.println("----------------------");

		Data instrument = q.get("instrument");
		// Positions 29, 30 and 31 of the element domain are fixed, so this picks whatever entries
		// sit there at run time.
		instrument.add(instrument.elementsType().valueDomain().get(29));
		instrument.add(instrument.elementsType().valueDomain().get(30));
		instrument.add(instrument.elementsType().valueDomain().get(31));
		q.set("instrument", instrument);
		System.err.println("instrument set to: ");
		instrument.prettyPrint(System.out);

		Data instrument_result = q.getResult("instrument");
		System.err.println(instrument_result.size() + " instruments found in ssr: " + instrument_result);

		Data measurement_type_result = q.getResult("measurement-type");
		System.err.println(measurement_type_result.size() + " measurement_types found in ssr: " + measurement_type_result);

		Data observable_entity_result = q.getResult("observable-entity");
		System.err.println(observable_entity_result.size() + " observable_entities found in ssr: " + observable_entity_result);

		System.err.println("----------------------");

		Data mt = q.get("measurement-type");
		mt.add(mt.elementsType().valueDomain().get(0));
		q.set("measurement-type", mt);

		System.err.println("mt set to: " + mt);

		instrument_result = q.getResult("instrument");
		System.err.println("instruments found in ssr: " + instrument_result);

		measurement_type_result = q.getResult("measurement-type");
		System.err.println("measurement_types found in ssr: " + measurement_type_result);

		observable_entity_result = q.getResult("observable-entity");
		System.err.println("observable_entities found in ssr: " + observable_entity_result);

		System.err.println("----------------------");

		Data instr1 = q.get("instrument").elementsType().valueDomain().get(25);

		String id1 = instr1.id();

		System.err.println(id1);

		Data instr1a = q.get("instrument").elementsType().valueDomain().get(id1);

		System.err.println(instr1a);

		// Shows whether lookup by id returns the same instance as lookup by position, and whether
		// the two at least compare equal.
		System.err.println("same instance: " + (instr1 == instr1a) + "  " + "equal: " + instr1.equals(instr1a));

		System.err.println("instrument set to: " + instrument);
		instrument.add(id1);

		Collection instrs = new LinkedList();
		instrs.add(id1);
		instrs.add(q.get("instrument").elementsType().valueDomain().get(13).id() );
		instrs.add(q.get("instrument").elementsType().valueDomain().get(7).id() );
		// These ids go straight into the elements collection rather than through add, and no set
		// call follows before the printout below.
		instrument.elements().addAll(instrs);

		System.err.println("instrument set to: " + q.get("instrument"));

		System.err.println(q.getType("start-wavelength"));

		System.err.println(q.getType("wavelength").elementsType().valueDomain());

		// The instrument count is taken here and again after wavelength is set, so nivorher and
		// ninachher can be compared.
		int nivorher = q.getResult("instrument").size();
		Data wl = q.get("wavelength");
		wl.setValue("1E9:1E10");
		System.err.println(wl);
		q.set("wavelength", wl);
		int ninachher = q.getResult("instrument").size();

		System.err.println("vorher=" + nivorher + " nachher=" + ninachher);

	}

}
