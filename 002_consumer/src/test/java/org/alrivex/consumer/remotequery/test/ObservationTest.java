/*
 * Checks the observation result for one day and one instrument: both values are set, the result is
 * fetched, and its count, its first entry and the query source of that update are compared with
 * known values.
 */
package org.alrivex.consumer.remotequery.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/** The observations of a day, from the broker stand-in's table of RHESSI files. */
public class ObservationTest extends TestCase {

    public void testObservationsOfAnInstrument() throws Exception {
        Query q = new EGSOSessionFactory().login(null).newQuery();
        q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        q.setValue("instrument", new String[] {"RHESSI"});
        Data observations = q.getResult("observation");
        assertEquals(34, observations.elements().size());
        Data first = (Data) observations.elements().get(0);
        assertEquals("RHESSI", first.get("instrument").id());
        assertEquals("2002-07-15 00:07:00", first.get("date").get("start-date").id());
        // The chosen instrument must appear as a value in the query source built for the
        // observation result.
        assertTrue(q.getQuerySource("observation").indexOf("<value>RHESSI</value>") > 0);
    }
}
