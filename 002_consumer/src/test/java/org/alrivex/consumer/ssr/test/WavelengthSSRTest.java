package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * The start- and end-wavelength columns form an instrument's wavelength interval; a wavelength
 * range keeps the instruments whose interval overlaps it, and those without one (in situ).
 */
public class WavelengthSSRTest extends TestCase {

    private GenericQuery q;

    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testInstrumentInterval() throws Exception {
        // The id is the interval as [start:end], with both bounds written as doubles.
        assertEquals("[171.0:304.0]", q.getResult("instrument").get("EIT").get("wavelength").id());
    }

    public void testRangeSelectsInstruments() throws Exception {
        // The text "min:max" is one range. HXT and NRH fall outside it, while in situ ACE-MAG has
        // no interval and is kept.
        q.setValue("wavelength", "1:1E6");
        Data instruments = q.getResult("instrument");
        assertEquals(65, instruments.size());
        assertTrue(instruments.contains("EIT"));
        assertTrue(instruments.contains("RHESSI"));
        assertTrue(instruments.contains("ACE-MAG"));
        assertFalse(instruments.contains("HXT"));
        assertFalse(instruments.contains("NRH"));
    }
}
