/*
 * Each test starts from a query of a new session logged in with null. The tests check that the
 * event catalogues need a date and return ten events each, that event-type picks the catalogue the
 * "event" result mirrors, that "event" is fetched again after the date changes, that dates read
 * the same under any default time zone, and that parameters are validated.
 */
package org.alrivex.consumer.remotequery.test;

import java.util.Calendar;
import java.util.TimeZone;

import junit.framework.TestCase;

import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.ParameterRequiredException;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.session.EGSOSessionFactory;

/** The event catalogues answered by the broker stand-in's table of ten flares of 2002-07-15. */
public class EventsTest extends TestCase {

    /**
     * These names are also the values of event-type.
     */
    private static final String[] CATALOGUES = {"goes_xray_flare", "srs_list", "noaa_proton_event"};
    private Query q;

    protected void setUp() throws Exception {
        q = new EGSOSessionFactory().login(null).newQuery();
    }

    public void testDateIsRequired() throws Exception {
        try {
            q.getResult("noaa_proton_event");
            fail("date is required");
        } catch (ParameterRequiredException ex) {
            // The exception lists every missing parameter.
            assertEquals("[date]", ex.getMissingParameters().toString());
        }
    }

    public void testEventTypeSelectsTheCatalogue() throws Exception {
        q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        for (int i = 0; i < CATALOGUES.length; i++) {
            Data events = q.getResult(CATALOGUES[i]);
            assertEquals(10, events.elements().size());
            Data second = (Data) events.elements().get(1);
            assertEquals(CATALOGUES[i], second.typeName());
            // The second event of every catalogue starts at 02:00.
            assertEquals("2002-07-15 02:00:00", second.get("date").get("start-date").id());
            q.setValue("event-type", CATALOGUES[i]);
            // The "event" result is the very object of the chosen catalogue's result.
            assertSame(q.getResult("event"), q.getResult(CATALOGUES[i]));
        }
        Data flare = (Data) q.getResult("goes_xray_flare").elements().get(1);
        assertEquals("C1.6", flare.get("xray_class").id());
        // Children nest: location holds longitude.
        assertEquals("-8.0", flare.get("location").get("longitude").id());
    }

    public void testEventFollowsTheDate() throws Exception {
        q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        q.setValue("event-type", "srs_list");
        Data before = q.getResult("event");
        // A new date makes "event" stale, so it is fetched again, with the new start in its query
        // document.
        q.setValue("date", new String[] {"2002-07-17 00:00:00", "2002-07-18 00:00:00"});
        assertNotSame(before, q.getResult("event"));
        assertTrue(q.getQuerySource("event").indexOf("<start>2002-07-17 00:00:00</start>") > 0);
    }

    public void testDatesAreReadAsUTC() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched and restored in finally, so no other test runs under it.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            q.setValue("date", new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
            Data flare = (Data) q.getResult("goes_xray_flare").elements().get(1);
            Calendar start = (Calendar) flare.get("date").get("start-date").getValue();
            assertEquals(1026698400000L, start.getTimeInMillis()); // 2002-07-15 02:00:00 UTC
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    public void testParameterValues() throws Exception {
        // start-date can be set on its own.
        q.setValue("start-date", "2002-07-15 00:00:00");
        assertEquals("2002-07-15 00:00:00", q.get("start-date").id());
        try {
            // An X-ray class without its decimal part is refused.
            q.setValue("xray_class", "C1");
            fail("an incomplete X-ray class is refused");
        } catch (ArgumentException ex) {
        }
        Interval day = (Interval) q.getType("date").newData(new String[] {"2002-07-15 00:00:00", "2002-07-16 00:00:00"});
        // A null end gives an interval open to the future, which contains the one-day interval but
        // is not contained by it.
        Interval since = (Interval) q.getType("date").newData(new String[] {"2002-07-15 00:00:00", null});
        assertTrue(since.contains(day));
        assertFalse(day.contains(since));
    }
}
