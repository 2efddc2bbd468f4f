/*
 * Checks the observable entities of the SSR catalogue: the allowed values, the bounds of one
 * interval, an instrument's reference to it, and how chosen entities narrow the instrument result.
 */
package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.api.Interval;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * Each observable entity is a wavelength interval from the wavelength map, and the instruments
 * refer to these intervals; selected entities narrow the instruments to those observing one of
 * them.
 */
public class ObservableEntityTest extends TestCase {

    private GenericQuery q;

    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testEntitiesAreWavelengthIntervals() throws Exception {
        // getType only reads the type, so no updator runs here.
        Data entities = q.getType("observable-entity").elementsType().valueDomain();
        assertEquals(14, entities.size());
        Interval euv = (Interval) entities.get("oe_euv");
        // Double.valueOf makes assertEquals compare with Double.equals, so the bound must be the
        // Double 100.0; an Integer would fail.
        assertEquals(Double.valueOf(100), euv.getMin().getValue());
        assertEquals(Double.valueOf(1210), euv.getMax().getValue());
        assertNotNull(entities.get("oe_infrared"));
        // assertSame requires the very object of the domain, not an equal copy.
        assertSame(euv, q.getResult("instrument").get("EIT").get("observable-entity"));
    }

    public void testEntitiesSelectInstruments() throws Exception {
        q.setValue("observable-entity", new String[] {"oe_hxr", "oe_gamma_rays"});
        Data instruments = q.getResult("instrument");
        assertEquals(5, instruments.size());
        String[] ids = {"RHESSI", "HXT", "WBS", "BATSE", "SONG"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], instruments.get(i).id());
        }
    }
}
