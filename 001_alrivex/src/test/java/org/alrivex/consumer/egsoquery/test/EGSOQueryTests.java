/*
 * Runs each job of the query service against a fresh query that JUnit 3's setUp takes from the
 * shared factory before every test method, so values set in one test never reach another. The
 * helper flares() sets the date interval and fetches the flare catalogue, which most tests start
 * from, because that result refuses to run without a date. The tests then read what came back:
 * names and dependencies, parameter values, the result's elements and children, its clones and
 * selections, its types, plot and table readers, and the context and query document behind the
 * answer.
 */
package org.alrivex.consumer.egsoquery.test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.alrivex.common.context.EGSOContext;
import org.alrivex.common.context.EGSOContextFactory;
import org.alrivex.consumer.Consumer;
import org.alrivex.consumer.api.ArgumentException;
import org.alrivex.consumer.api.ConsumerException;
import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.ImageReader;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.api.Query;
import org.alrivex.consumer.api.Type;
import org.alrivex.consumer.api.VOTableReader;
import org.alrivex.consumer.test.ConsumerQueryFactory;
import org.alrivex.consumer.webservice.QueryWS;
import org.alrivex.consumer.wsclient.WSQuery;

/**
 * One test per job of the query service, each on a new query of the shared test factory's session
 * (over SOAP when WebServiceTests has set it). The flare catalogue answers 2002-07-15 with the ten
 * flares 0..9 of the broker's sample answer.
 */
public class EGSOQueryTests extends TestCase
{
    /**
     * Serves as both a parameter name and a result name: testIntrospection finds it among
     * findAllParameters and findAllResults alike, and testDataEditing uses the parameter as a
     * selection of the result's elements.
     */
    private static final String FLARES = "goes_xray_flare";

    /**
     * Replaced by setUp before every test method.
     */
    private Query q;

    public static Test suite()
    {
        return new TestSuite(EGSOQueryTests.class);
    }

    protected void setUp() throws Exception
    {
        q = ConsumerQueryFactory.getInstance().newQuery();
    }

    /** sets the date to 2002-07-15 and returns the flare result */
    private Data flares() throws Exception
    {
        // The date is set as a two-element array of start and end text; without it
        // getResult(FLARES) fails with a ConsumerException naming "date", as testResult checks.
        q.setValue("date", new String[] { "2002-07-15 00:00:00", "2002-07-16 00:00:00" });
        return q.getResult(FLARES);
    }

    private static String ids(List data)
    {
        // Joins the ids of the list's elements with single spaces, so elements with ids 2, 1 and 5
        // give "2 1 5" and an empty list gives an empty string.
        StringBuffer ids = new StringBuffer();
        for(Iterator it = data.iterator(); it.hasNext();)
            ids.append(((Data)it.next()).id()).append(' ');
        return ids.toString().trim();
    }

    public void testIntrospection() throws Exception
    {
        // A plot is a result only, whereas the flare catalogue is both a parameter and a result.
        assertTrue(q.findAllParameters().containsAll(Arrays.asList(new String[] { "date", "nar", FLARES })));
        assertFalse(q.findAllParameters().contains("goes-plot-xray"));
        assertTrue(q.findAllResults().containsAll(Arrays.asList(new String[] { "goes-plot-xray", FLARES })));
        assertFalse(q.findAllResults().contains("date"));
        TreeSet all = new TreeSet(q.findAllParameters());
        all.addAll(q.findAllResults());
        // TreeSet sorts the union of parameters and results, so the string comparison also
        // requires findAll to return its names in sorted order with no duplicates.
        assertEquals(all.toString(), q.findAll().toString());
        assertTrue(q.catalogues().containsAll(Arrays.asList(new String[] { "ssr", "goes-plot", FLARES })));
        // The exact string fixes both the members of the catalogue and their order.
        assertEquals("[goes-plot-proton, goes-plot-xray]", q.findByCatalogue("goes-plot").toString());
        assertEquals("[date, event-plot-zoomout-lead, event-plot-zoomout-trail]", q.requires(FLARES).toString());
        assertTrue(q.affectedBy(FLARES).containsAll(Arrays.asList(new String[] { "date", "xray_class" })));
        assertTrue(q.affects("date").containsAll(Arrays.asList(new String[] { "goes-plot-xray", FLARES })));
        assertTrue(q.readonly("goes-plot-xray"));
        assertFalse(q.readonly("date"));
    }

    public void testParameters() throws Exception
    {
        assertFalse(q.isSet("nar"));
        q.setValue("nar", "30");
        assertTrue(q.isSet("nar"));
        // A single value given to "nar" reads back as an interval whose minimum and maximum are
        // equal.
        assertEquals("[30:30]", q.get("nar").id());
        Data nar = q.get("nar");
        // The Data returned by get is edited and then handed back through set; the id read
        // afterwards shows the new value was taken.
        nar.setValue("31");
        q.set("nar", nar);
        assertEquals("[31:31]", q.get("nar").id());
        q.unset("nar");
        assertFalse(q.isSet("nar"));
        q.setValue("date", new String[] { "2002-07-15 00:00:00", "2002-07-16 00:00:00" });
        assertEquals("[2002-07-15 00:00:00:2002-07-16 00:00:00]", q.get("date").id());
        try
        {
            // Unknown names are refused with ArgumentException by queries that only read, like
            // isSet, as well as by setters.
            q.isSet("no-such-name");
            fail("an unknown name is refused");
        } catch(ArgumentException expected) { }
        try
        {
            q.setValue("no-such-name", "1");
            fail("an unknown name is refused");
        } catch(ArgumentException expected) { }
    }

    public void testResult() throws Exception
    {
        try
        {
            q.getResult(FLARES);
            fail("the flares require a date");
        } catch(ConsumerException expected) { assertTrue(expected.getMessage().indexOf("date") >= 0); }
        Data flares = flares();
        assertTrue(flares.readonly());
        assertEquals("set-of-" + FLARES, flares.typeName());
        // The elements keep the catalogue's order.
        assertEquals("0 1 2 3 4 5 6 7 8 9", ids(flares.elements()));
    }

    public void testContextAndQuerySource() throws Exception
    {
        flares();
        // The query document sent for the result is XML carrying the query type and the start of
        // the date interval.
        String source = q.getQuerySource(FLARES);
        assertTrue(source.indexOf("<query type=\"query4\">") >= 0);
        assertTrue(source.indexOf("<start>2002-07-15 00:00:00</start>") >= 0);
        // A null name selects the most recent answer; only one result has been fetched, so it
        // matches the flare result's own source and context.
        assertEquals(source, q.getQuerySource(null));
        EGSOContext context = q.getContext(FLARES);
        assertTrue(context.toXML().indexOf("name=\"eci-dummy\"") >= 0);
        assertEquals(context, q.getContext(null));
    }

    public void testDataNavigation() throws Exception
    {
        Data flares = flares();
        // a list of ten flares with one child per flare id
        assertEquals(20, flares.size());
        Data flare = flares.get(3);
        // Lookup by index and lookup by id reach the same object.
        assertSame(flare, flares.get("3"));
        assertEquals("3", flare.id());
        // Every child present has a declared child type and the reverse; TreeSet gives the two key
        // sets the same class for equals.
        assertEquals(flare.children().keySet(), new TreeSet(flare.childrenTypes().keySet()));
        assertEquals("C3.8", flare.get("xray_class").getValue());
        assertEquals("C3.8", ((Data)flare.children().get("xray_class")).id());
        // An absent child value still yields a Data, whose value is null.
        assertNull(flare.get("location").getValue());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        flares.prettyPrint(new PrintStream(out, true));
        // indexOf must be above zero, not merely non-negative, so the element header cannot be the
        // very first text of the printout.
        assertTrue(out.toString().indexOf("data id='3' type='" + FLARES + "' size=") > 0);
        assertTrue(out.toString().indexOf("the data as vo table:") > 0);
        // The clone has its own children map: the put and remove below change the copy, and the
        // last line proves the original still has its value.
        Data copy = (Data)flare.clone();
        assertNotSame(flare, copy);
        assertEquals("3", copy.id());
        Map children = copy.children();
        // A plain String put into the map is turned into a Data whose id is that text, as the next
        // line reads it back.
        children.put("xray_class", "M1.0");
        assertEquals("M1.0", ((Data)children.get("xray_class")).id());
        copy.children().remove("xray_class");
        assertNull(copy.children().get("xray_class"));
        assertEquals("C3.8", flare.get("xray_class").id());
    }

    public void testDataEditing() throws Exception
    {
        Data flares = flares();
        // The parameter of the same name starts as an empty selection, separate from the
        // ten-element result.
        Data selection = q.get(FLARES);
        assertEquals(0, selection.size());
        selection.add(flares.get("2"));
        // Adding through the list from elements() changes the selection just as add does.
        selection.elements().add(flares.get(1));
        selection.add(flares.get("5"));
        assertEquals("2 1 5", ids(selection.elements()));
        // Trace: "2 1 5" loses index 0 to give "1 5"; then elements().remove(1) returns the
        // element with id 5, leaving "1", which survives set.
        selection.remove(selection.get(0));
        assertEquals("5", ((Data)selection.elements().remove(1)).id());
        q.set(FLARES, selection);
        assertEquals("1", ids(q.get(FLARES).elements()));
    }

    public void testIntervalAndScalar() throws Exception
    {
        Interval flare = (Interval)flares().get("3").get("date");
        Interval date = (Interval)q.get("date");
        assertEquals("2002-07-15 00:00:00", date.getMin().id());
        assertEquals("2002-07-16 00:00:00", date.getMax().id());
        // Both bounds of a date given as an array are inclusive.
        assertTrue(date.getMinInclusive() && date.getMaxInclusive());
        assertTrue(date.contains(flare));
        // Flare 3 lies strictly inside the day, so containment holds only one way while overlap
        // holds.
        assertFalse(flare.contains(date));
        assertTrue(flare.overlaps(date));
        assertTrue(date.contains(flare.getMin()));
        // The day's start comes before the flare's start, which the compareTo below also checks.
        assertFalse(flare.contains(date.getMin()));
        assertTrue(date.getMin().compareTo(flare.getMin()) < 0);
        assertTrue(flare.getMax().compareTo(flare.getMin()) > 0);
    }

    public void testTypes() throws Exception
    {
        Type eventType = q.getType("event-type");
        Data domain = eventType.valueDomain();
        // The domain of event-type lists the three event catalogues in this order.
        assertEquals(FLARES + " srs_list noaa_proton_event", ids(domain.elements()));
        // Enumerated values are shared: newData for a domain value returns the domain's own
        // object, not a new one.
        assertSame(domain.get(FLARES), eventType.newData(FLARES));
        Type date = q.getType("date");
        // Sorted through TreeSet, so the assertion does not depend on the map's iteration order.
        assertEquals("[end-date, max-incl, min-incl, start-date]", new TreeSet(date.childrenTypes().keySet()).toString());
        assertEquals("date", ((Type)date.childrenTypes().get("start-date")).typeName());
        assertTrue(date.newData() instanceof Interval);
        Type flares = q.getType(FLARES);
        // The flare type is a list whose elements are enumerated flares, which is what makes it
        // usable as a selection.
        assertTrue(flares.isList() && flares.isEnum());
        assertEquals(FLARES, flares.elementsType().typeName());
    }

    public void testPlotImageURL() throws Exception
    {
        // flare 1: start = peak 02:00, end 02:10; zoomed out by lead 2 and trail 6 to 03:10
        ImageReader plot = (ImageReader)flares().get("1").get("goes-plot-xray");
        assertEquals("http://cosec.example/sample.png?xray-20020715020000-20020715031000",
            plot.getImageURL().toExternalForm());
    }

    public void testReadVOTable() throws Exception
    {
        // The flare result doubles as a VOTableReader; the loop reads it char by char until read
        // returns -1.
        Reader r = ((VOTableReader)flares()).readVOTable();
        StringBuffer table = new StringBuffer();
        for(int c = r.read(); c > -1; c = r.read())
            table.append((char)c);
        assertTrue(table.toString().startsWith("<?xml"));
        // Splitting on "<TR>" yields one piece more than the number of rows, so ten rows give
        // eleven pieces.
        assertEquals(10, table.toString().split("<TR>").length - 1);
        assertTrue(table.toString().indexOf("<TD>X3.0</TD>") > 0);
    }

    public void testConsumer() throws Exception
    {
        // The cast to WSQuery reaches its QueryWS stub directly, so this test needs the factory to
        // hand out WSQuery instances.
        QueryWS ws = ((WSQuery)q).stub;
        // The consumer id the service reports must be the one this JVM's Consumer holds.
        assertEquals(Consumer.getConsumerId(), ws.getConsumerId());
        // a query without an answer has the consumer's own context
        assertEquals(EGSOContextFactory.newInstance(ws.getEGSOContextRole(), ws.getConsumerId(),
            ws.getConsumerVersion(), ws.getHostAddress()).createContext(1), q.getContext(null));
    }
}
