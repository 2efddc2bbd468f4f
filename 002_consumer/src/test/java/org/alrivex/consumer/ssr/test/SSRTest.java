/*
 * Checks how the SSR catalogue fills a query: the names it registers, the full instrument result
 * with the fields of one instrument, and that result narrowed by the instrument parameter.
 */
package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * The SSR catalogue registers a parameter and a result for each field of the SSR file; its
 * instrument result lists the file's instruments, narrowed by the instrument parameter.
 */
public class SSRTest extends TestCase {

    private GenericQuery q;

    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testFieldsBecomeParametersAndResults() throws Exception {
        // Both calls give TreeSets of names with the result suffix stripped, so a parameter and a
        // result of one name count once, listed alphabetically; equal lists mean every catalogue
        // name has a result.
        String fields = "[end-wavelength, instrument, measurement-type, observable-entity, observatory, "
            + "observing-type, start-wavelength, wavelength]";
        assertEquals(fields, q.findByCatalogue("ssr").toString());
        assertEquals(fields, q.findAllResults().toString());
    }

    public void testInstrumentsOfTheFile() throws Exception {
        Data instruments = q.getResult("instrument");
        assertEquals(77, instruments.size());
        assertEquals("EIT", instruments.get(0).id());
        Data rhessi = instruments.get("RHESSI");
        assertEquals("RHESSI", rhessi.get("observatory").id());
        assertEquals("oe_hxr", rhessi.get("observable-entity").id());
        assertEquals("remote", rhessi.get("measurement-type").id());
    }

    public void testSelectedInstruments() throws Exception {
        q.setValue("instrument", new String[] {"TRACE", "RHESSI"});
        Data instruments = q.getResult("instrument");
        // The result keeps its own order, RHESSI before TRACE, and not the order in which the
        // values were set.
        assertEquals(2, instruments.size());
        assertEquals("RHESSI", instruments.get(0).id());
        assertEquals("TRACE", instruments.get(1).id());
    }
}
