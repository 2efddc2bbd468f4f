package org.alrivex.consumer.ssr.test;

import junit.framework.TestCase;

import org.alrivex.consumer.api.Data;
import org.alrivex.consumer.core.GenericQuery;
import org.alrivex.consumer.ssr.SSR;

/**
 * The observing types of an instrument are a list, split from one cell of the SSR file: an
 * instrument is selected only if it has every chosen observing type, and the observing-type
 * result is the flat set of the types found.
 */
public class SSRMultivalFieldsTest extends TestCase {

    private GenericQuery q;

    protected void setUp() throws Exception {
        q = new GenericQuery();
        new SSR().initialize(q);
    }

    public void testCellIsSplit() throws Exception {
        // The cell of MDI holds three types, which the split turns into a list of three.
        Data types = q.getResult("instrument").get("MDI").get("observing-type");
        assertEquals(3, types.size());
        assertTrue(types.contains("ot_magnetograph"));
        assertTrue(types.contains("ot_oscillations"));
        assertTrue(types.contains("ot_imager"));
    }

    public void testEveryChosenTypeRequired() throws Exception {
        // Unlike other fields, an instrument must have both types. Here that leaves three
        // instruments, in file order.
        q.setValue("observing-type", new String[] {"ot_imager", "ot_spectrometer"});
        Data instruments = q.getResult("instrument");
        assertEquals(3, instruments.size());
        assertEquals("RHESSI", instruments.get(0).id());
        assertEquals("SPIRIT", instruments.get(1).id());
        assertEquals("OVSA", instruments.get(2).id());
    }

    public void testResultIsFlat() throws Exception {
        Data types = q.getResult("observing-type");
        // Nine distinct types across all instruments. Each element is a single observing-type
        // datum, not one instrument's list.
        assertEquals(9, types.size());
        for (int i = 0; i < types.size(); i++) {
            assertEquals("observing-type", types.get(i).typeName());
        }
    }
}
