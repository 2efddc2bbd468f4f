/*
 * Checks that a chosen measurement type narrows the observable-entity and observing-type results,
 * and that a chosen entity narrows the measurement-type result, each on a new query set up by the
 * SSR catalogue.
 */
package org.alrivex.consumer.ssr.test;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * Measurement type and observable entity depend on each other through the instruments: in situ
 * only particles and fields are observed, and a photon entity is observed remotely.
 */
public class SSRMTDependencyTest extends TestCase {

    private GenericQuery q;

    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testInsituEntities() throws Exception {
        // The result has five entries, each one from this list of six, so at least one listed
        // entity is missing from it.
        List insitu = Arrays.asList(new String[] {"oe_magnetic", "oe_charged", "oe_neutral",
            "oe_electrical", "oe_gravitational", "oe_energetic"});
        q.setValue("measurement-type", new String[] {"insitu"});
        Data entities = q.getResult("observable-entity");
        assertEquals(5, entities.size());
        for (int i = 0; i < entities.size(); i++) {
            // The id is the failure message, so a failing run names the entity that was not
            // expected.
            assertTrue(entities.get(i).id(), insitu.contains(entities.get(i).id()));
        }
        assertFalse(q.getResult("observing-type").contains("ot_coronagraph"));
    }

    public void testEntityGivesMeasurementType() throws Exception {
        q.setValue("observable-entity", new String[] {"oe_hxr"});
        Data types = q.getResult("measurement-type");
        assertEquals(1, types.size());
        assertEquals("remote", types.get(0).id());
    }
}
