/*
 * Checks the links result after one observation is picked: a day is set as the date, the third
 * observation of the observation result is added to the observation value, and the links result is
 * compared with known values and with the query source of its last update.
 */
package org.alrivex.consumer.remotequery.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/** The links of selected observations, with the observatories of their instruments. */
public class LinksTest extends TestCase {

    public void testLinksOfTheSelectedObservation() throws Exception {
        Query q = new EGSOSessionFactory().login(null).newQuery();
        q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        // get gives the current value of 'observation', or a new datum of its type if it has none.
        Data selection = q.get("observation");
        selection.add(q.getResult("observation").elements().get(2));
        q.set("observation", selection);
        Data links = q.getResult("links");
        assertEquals(17, links.elements().size());
        Data link = (Data) links.elements().get(3);
        assertEquals("ftp://ftp.bbso.njit.edu/pub/archive/bbso_caiik_fr_20020715_174328.jpg", link.get("link").id());
        assertEquals("BBSO", link.get("instrument").id());
        assertEquals("BBSO", link.get("observatory").id());
        // indexOf must be above 0, since -1 means the text is absent; the start 01:07:00 differs
        // from the date's 00:00:00.
        assertTrue(q.getQuerySource("links").indexOf("<start>2002-07-15 01:07:00</start>") > 0);
    }
}
