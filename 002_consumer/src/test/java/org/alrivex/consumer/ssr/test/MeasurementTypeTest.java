/*
 * Checks the measurement-type result and how a chosen type narrows the instrument result, on a
 * query set up by the SSR catalogue.
 */
package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * An instrument measures remotely or in situ; a chosen measurement type narrows the instruments
 * to those measuring that way.
 */
public class MeasurementTypeTest extends TestCase {

    private GenericQuery q;

    /**
     * JUnit runs setUp before each test, so every test starts from a new query with nothing set,
     * and no setting carries over to another test.
     */
    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testMeasurementTypes() throws Exception {
        Data types = q.getResult("measurement-type");
        assertEquals(2, types.size());
        assertTrue(types.contains("remote"));
        assertTrue(types.contains("insitu"));
    }

    public void testInsituInstruments() throws Exception {
        q.setValue("measurement-type", new String[] {"insitu"});
        Data instruments = q.getResult("instrument");
        assertEquals(19, instruments.size());
        // All 19 instruments must carry insitu as their measurement type.
        for (int i = 0; i < instruments.size(); i++) {
            assertEquals("insitu", instruments.get(i).get("measurement-type").id());
        }
    }
}
